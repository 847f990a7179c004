package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableFunction implements ResultFunction {
  public final String uri;
  public final double purposeOrganizerCloseLatitude;
  public final int purposeOrganizerWindowFlags;
  public final int imageType;

  public BitmapDrawableFunction(String uri, double purposeOrganizerCloseLatitude,
      int purposeOrganizerWindowFlags, int imageType) {
    this.uri = uri;
    this.purposeOrganizerCloseLatitude = purposeOrganizerCloseLatitude;
    this.purposeOrganizerWindowFlags = purposeOrganizerWindowFlags;
    this.imageType = imageType;
  }

  @Override
  public final Object apply(Object object) {
    return new UriDrawable(
        new BitmapDrawable(Resources.getSystem(), (Bitmap) object),
        Uri.parse(this.uri),
        this.purposeOrganizerCloseLatitude,
        this.purposeOrganizerWindowFlags,
        this.imageType);
  }
}
