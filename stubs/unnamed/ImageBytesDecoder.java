// Stand-in for the Mobile Ads SDK's image decoder, which no registry here serves: Android's bitmap
// decoder.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageBytesDecoder {
    public Bitmap decode(byte[] bytes, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
