/*
 * Adapts a NativeAdDelegate to NativeAdBase by passing each getter through to the delegate. Media
 * content and advertiser text are read while holding the delegate's monitor, so those reads are
 * ordered against any other code synchronized on the same delegate. Headline, body, call to
 * action, images, icon and video controller are read without locking. The adapter data goes out
 * wrapped in an AdapterDataWrapper.
 */
package unnamed;

import java.util.List;

public final class NativeAdWrapper extends NativeAdBase {
    @Override
    public final ObjectWrapper getAdapterWrapper() {
        AdapterData adapterData = this.adapterData;
        // Each call makes a new wrapper, so two calls never return the same object.
        return new AdapterDataWrapper<>(adapterData);
    }

    @Override
    public final MediaContent getMediaContent() {
        NativeAdDelegate delegate = this.nativeAd;
        {
            MediaContent mediaContent;
            synchronized (delegate) {
                mediaContent = delegate.mediaContent;
            }
            return mediaContent;
        }
    }

    @Override
    public final String getAdvertiser() {
        NativeAdDelegate delegate = this.nativeAd;
        {
            String advertiser;
            synchronized (delegate) {
                // The advertiser is looked up by its text key while the lock is held.
                advertiser = delegate.getText("advertiser");
            }
            return advertiser;
        }
    }

    public NativeAdWrapper(String adUnitId, AdapterData adapterData, NativeAdDelegate nativeAdDelegate) {
        this.adUnitId = adUnitId;
        this.adapterData = adapterData;
        this.nativeAd = nativeAdDelegate;
    }

    public final String adUnitId;
    public final AdapterData adapterData;
    public final NativeAdDelegate nativeAd;

    @Override
    public final String getHeadline() {
        return this.nativeAd.getHeadline();
    }

    @Override
    public final String getBody() {
        return this.nativeAd.getBody();
    }

    @Override
    public final String getCallToAction() {
        return this.nativeAd.getCallToAction();
    }

    @Override
    public final List<?> getImages() {
        return this.nativeAd.getImages();
    }

    @Override
    public final NativeImage getIcon() {
        return this.nativeAd.getIcon();
    }

    @Override
    public final VideoController getVideoController() {
        return this.nativeAd.getVideoController();
    }
}
