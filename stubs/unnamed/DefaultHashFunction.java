// Stand-in for the Mobile Ads SDK's full-length text hash, which no registry here serves.
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class DefaultHashFunction extends HashFunction {
    @Override
    public byte[] hash(String value) {
        synchronized (lock) {
            MessageDigest digest = createDigest();
            return digest == null ? new byte[0] : digest.digest(value.getBytes(Charset.forName("UTF-8")));
        }
    }
}
