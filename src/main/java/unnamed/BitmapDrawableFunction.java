/*
 * Result function that wraps an incoming bitmap in a BitmapDrawable backed by system resources. It
 * packages that drawable into a UriDrawable with the URI, scale and dimensions stored at
 * construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableFunction implements ResultFunction {
  public final String uri;
  public final double scale;
  public final int width;
  public final int height;

  public BitmapDrawableFunction(String uri, double scale,
      int width, int height) {
    this.uri = uri;
    this.scale = scale;
    this.width = width;
    this.height = height;
  }

  @Override
  public final Object apply(Object object) {
    // The input must be a Bitmap or a ClassCastException is thrown. The URI string is parsed again
    // on every call.
    return new UriDrawable(
        new BitmapDrawable(Resources.getSystem(), (Bitmap) object),
        Uri.parse(this.uri),
        this.scale,
        this.width,
        this.height);
  }
}
