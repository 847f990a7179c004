// Stand-in for the Mobile Ads SDK's native ad, which no registry here serves: it has no assets.
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

public class NativeAdDelegate {
    public MediaContent mediaContent;
    public Drawable arrowImage;

    public String getText(String key) {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public List<?> getImages() {
        return Collections.emptyList();
    }

    public NativeImage getIcon() {
        return null;
    }

    public VideoController getVideoController() {
        return null;
    }
}
