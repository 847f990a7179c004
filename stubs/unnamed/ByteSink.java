// Stand-in for the Mobile Ads SDK's byte buffer that reads out as Base64, which no registry here
// serves.
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ByteSink {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Override
    public String toString() {
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
