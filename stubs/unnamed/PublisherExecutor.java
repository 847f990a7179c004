// Stand-in for the Mobile Ads SDK's executor that reports to a publisher, which no registry here
// serves: it runs work on its delegate.
package unnamed;

import java.util.concurrent.Executor;

public class PublisherExecutor<T> implements Executor {
    public final StatePublisher publisher;
    public final Executor delegate;

    public PublisherExecutor(StatePublisher publisher, Executor delegate) {
        this.publisher = publisher;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
