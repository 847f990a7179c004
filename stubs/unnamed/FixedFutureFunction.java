// Stand-in for the Mobile Ads SDK's step that always continues with one given future, which no
// registry here serves.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class FixedFutureFunction implements AsyncFunction {
    public final ListenableFuture<?> next;

    public FixedFutureFunction(ListenableFuture<?> next) {
        this.next = next;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return next;
    }
}
