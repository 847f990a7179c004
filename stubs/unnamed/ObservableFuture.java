// Stand-in for the Mobile Ads SDK's future, which no registry here serves.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableFuture<T> extends ListenableFuture<T> {
}
