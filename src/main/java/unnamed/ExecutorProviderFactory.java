/*
 * Builds a PublisherExecutor on every get call by pairing a StatePublisher with a delegate
 * Executor, both taken from the providers held here.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExecutorProviderFactory implements Provider {

    public ExecutorProviderFactory(ExecutorModule executorModule,
                                   Provider<StatePublisher> statePublisher,
                                   Provider<Executor> executorSupplier) {
        this.statePublisher = statePublisher;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        {
            // Both providers are asked again on each call, so repeated get calls yield distinct
            // executors.
            StatePublisher publisher = this.statePublisher.get();
            Executor delegate = this.executorSupplier.get();
            return new PublisherExecutor<>(publisher, delegate);
        }
    }

    public final Provider<StatePublisher> statePublisher;
    public final Provider<Executor> executorSupplier;
}
