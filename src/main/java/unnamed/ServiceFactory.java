/*
 * Provider that, on each get, takes a thread pool provider, an executor and a host from its three
 * providers and builds a new ServiceImpl from them; whether those parts are shared depends on the
 * providers.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
  public final Provider<ThreadPoolProvider> threadPoolProvider;

  public final Provider<Executor> executorProvider;
  public final Provider<Host> hostProvider;

  public ServiceFactory(Provider<ThreadPoolProvider> threadPoolProvider, Provider<Executor> executorProvider, Provider<Host> hostProvider) {
    this.threadPoolProvider = threadPoolProvider;
    this.executorProvider = executorProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public final Object get() {
    ThreadPoolProvider threadPool = this.threadPoolProvider.get();
    Executor executor = this.executorProvider.get();
    Host host = this.hostProvider.get();
    return new ServiceImpl(threadPool, executor, host);
  }
}
