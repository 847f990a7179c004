// Stand-in for the Mobile Ads SDK's context of chained futures, which no registry here serves: the
// executors they run on and the futures still pending.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class FutureContext {
    /** The trigger of a task that waits for nothing: a future already done. */
    public static final ListenableFuture<?> DEFAULT_NAME = Futures.immediateFuture(null);

    public final List<ListenableFuture<?>> pendingFutures = new ArrayList<>();
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;

    public FutureContext(Executor executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
