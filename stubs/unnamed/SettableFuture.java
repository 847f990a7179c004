// Stand-in for the Mobile Ads SDK's settable future, which no registry here serves: it may carry
// the tag, name and source of the task it stands for.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class SettableFuture<T> extends ObservableFutureBase<T> {
    public final Object tag;
    public final String name;
    public final ListenableFuture<T> source;

    public SettableFuture() {
        this(null, null, null);
    }

    public SettableFuture(Object tag, String name, ListenableFuture<T> source) {
        this.tag = tag;
        this.name = name;
        this.source = source;
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
