package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider {
  public final DependencyProvider<ThreadPoolProvider> threadPoolProvider;

  public final DependencyProvider<Executor> executorProvider;
  public final DependencyProvider<Host> hostProvider;

  public ServiceFactory(DependencyProvider<ThreadPoolProvider> threadPoolProvider, DependencyProvider<Executor> executorProvider, DependencyProvider<Host> hostProvider) {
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
