// Stand-in for the Mobile Ads SDK's future of a result, which no registry here serves: it may hold
// the object the result will be about.
package unnamed;


public class ResultFuture<T> extends ObservableFutureBase<T> implements AsyncResult {
    public final T value;

    public ResultFuture() {
        this(null);
    }

    public ResultFuture(T value) {
        this.value = value;
    }
}
