// Stand-in for the Mobile Ads SDK's image of a native ad, which no registry here serves: a drawable
// and where it came from.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class UriDrawable {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public UriDrawable(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
