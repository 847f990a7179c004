// Stand-in for the Mobile Ads SDK's banner load callback, which no registry here serves.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public class BannerLoadCallback implements FutureCallback<AdResponse> {
    public final AdLoadListener<? super AdResponse> listener;

    public BannerLoadCallback(AdViewLoader loader, AdLoadListener<? super AdResponse> listener,
            BannerComponent component) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(AdResponse result) {
        listener.onSuccess(result);
    }

    @Override
    public void onFailure(Throwable t) {
        listener.onFailure();
    }
}
