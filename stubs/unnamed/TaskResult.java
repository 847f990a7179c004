// Stand-in for the Mobile Ads SDK's task results, which no registry here serves.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class TaskResult {
    /** A future that has already failed. */
    public static class FailedResult<T> extends AbstractFuture<T> {
        public FailedResult(Throwable error) {
            setException(error);
        }
    }
}
