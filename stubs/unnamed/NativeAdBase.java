// Stand-in for the Mobile Ads SDK's base of a native ad, which no registry here serves.
package unnamed;

import java.util.List;

public abstract class NativeAdBase {
    public abstract ObjectWrapper getAdapterWrapper();

    public abstract MediaContent getMediaContent();

    public abstract String getAdvertiser();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract List<?> getImages();

    public abstract NativeImage getIcon();

    public abstract VideoController getVideoController();
}
