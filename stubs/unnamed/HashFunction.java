// Stand-in for the Mobile Ads SDK's text hash, which no registry here serves: an MD5 digest under a
// lock.
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashFunction {
    public final Object lock = new Object();

    public MessageDigest createDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public abstract byte[] hash(String value);
}
