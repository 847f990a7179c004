// Stand-in for the Mobile Ads SDK's ad loader, which no registry here serves: it loads no ad, so
// its future never completes.
package unnamed;


public class AdLoader<T> {
    public ObservableFuture<T> load() {
        return new ObservableFutureBase<>();
    }
}
