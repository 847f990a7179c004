// Stand-in for the Mobile Ads SDK's base future, which no registry here serves: Guava's
// AbstractFuture, with a list of its own listeners that run once it is done.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ExecutionList;

public class ObservableFutureBase<T> extends AbstractFuture<T> implements ObservableFuture<T> {
    public final ExecutionList listeners = new ExecutionList();

    @Override
    protected void afterDone() {
        listeners.execute();
    }
}
