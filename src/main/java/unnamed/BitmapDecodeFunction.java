/*
 * Maps an ImageData to the decoder's result for its bytes. The options are scaled by the density,
 * optionally use RGB_565, and, when decodeBoundsFlag is on, come after a bounds-only first pass
 * that picks a power-of-two sample size from the configured pixel limit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecodeFunction implements Mapper {
    public final ImageBytesDecoder decoder;
    public final double density;
    public final boolean lowMemory;

    public BitmapDecodeFunction(ImageBytesDecoder decoder, double density, boolean lowMemory) {
        this.decoder = decoder;
        this.density = density;
        this.lowMemory = lowMemory;
    }

    @Override
    public final Object map(Object imageData) {
        ImageData data = (ImageData) imageData;

        ImageBytesDecoder imageDecoder = this.decoder;
        byte[] bytes = data.bytes;
        double density = this.density;
        boolean lowMem = this.lowMemory;

        BitmapFactory.Options options = new BitmapFactory.Options();

        // Density is scaled by 160, the baseline dpi; for example, 2.0 gives inDensity 320.
        options.inDensity = (int) (density * 160);

        // RGB_565 uses 2 bytes per pixel. It is set only when lowMemory is true; otherwise the
        // platform default config applies.
        if (lowMem) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        Flag<Boolean> flag = Flags.decodeBoundsFlag;
        FlagRegistry flagRegistry = FlagRegistry.instance;

        if (flagRegistry.flags.get(flag).booleanValue()) {
            // The first pass only fills outWidth and outHeight; the flag is then cleared so the
            // final decode returns pixels.
            options.inJustDecodeBounds = true;
            imageDecoder.decode(bytes, options);
            options.inJustDecodeBounds = false;
            int size = options.outWidth * options.outHeight;

            // The sampling step is skipped when the bounds give no positive pixel count.
            if (size > 0) {
                Flag<Integer> sFlag = Flags.sampleSizeFlag;
                int max = flagRegistry.flags.get(sFlag);
                // Power-of-two sample size that brings the pixel count under the configured maximum.
                options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros((size - 1) / max)) / 2;
            }
        }

        // The final decode uses the same options, now with any sample size set. Example: size
        // 4,000,000 and max 1,000,000 give (size-1)/max = 3 and 33-30 = 3, halved to 1, so the
        // sample size is 2 and the pixel count falls by four. A size at or under max gives a
        // sample size of 1.
        return imageDecoder.decode(bytes, options);
    }
}
