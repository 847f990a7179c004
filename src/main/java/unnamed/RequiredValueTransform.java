/*
 * Serves as an async step that passes a stored future through when the incoming value is non-null.
 * Otherwise it returns a failed result carrying an INTERNAL_ERROR ApiException.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class RequiredValueTransform implements AsyncFunction {
    public final ListenableFuture future;

    public RequiredValueTransform(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture listenableFuture = this.future;
        // Only null is rejected. Any other value, whatever its content, returns the stored future
        // unchanged.
        if (obj != null) {
            return listenableFuture;
        }
        return new TaskResult.FailedResult<>(new ApiException(ErrorCode.INTERNAL_ERROR,
                "Retrieve required value in native ad response failed."));
    }
}
