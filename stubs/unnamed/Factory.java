// Stand-in for the Mobile Ads SDK's factory of futures, which no registry here serves.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Factory<T> {
    ListenableFuture<T> create();
}
