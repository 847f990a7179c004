/*
 * Hashes a string's UTF-8 bytes and keeps only the leading bitLength bits of the digest,
 * right-aligned in the smallest whole number of bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TruncatedDigest extends HashFunction {
    public final int bitLength;
    public final int byteLength;
    public MessageDigest digest;

    /**
     * length is in bits, and byteLength rounds it up. For example, 12 bits gives 12/8 = 1, plus 1
     * for the remainder, so 2 bytes.
     */
    public TruncatedDigest(int length) {
        int tempByteLength = (length / 8);
        byteLength = length % 8 > 0 ? tempByteLength + 1 : tempByteLength;
        bitLength = length;
    }

    @Override
    public final byte[] hash(String v) {
        synchronized (lock) {
            // A new digest is created on each call while holding the lock. If createDigest gives
            // null, the empty array is returned instead of a hash.
            this.digest = this.createDigest();
            byte[] fullHash = new byte[0];
            if (this.digest != null) {
                this.digest.reset();
                this.digest.update(v.getBytes(Charset.forName("UTF-8")));
                fullHash = this.digest.digest();
                byte[] truncated = new byte[(fullHash.length <= this.byteLength ? fullHash.length : this.byteLength)];
                System.arraycopy(fullHash, 0, truncated, 0, truncated.length);
                // When bitLength is not a multiple of 8, the kept bytes are read as one big-endian
                // number and shifted right by the unused bit count. For 12 bits and leading bytes
                // AB CD, 0xABCD shifts by 4 to 0x0ABC and is stored as 0A BC.
                if (this.bitLength % 8 > 0) {
                    long value = 0;
                    for (int i = 0; i < truncated.length; i++) {
                        if (i > 0) {
                            value <<= 8;
                        }
                        value += truncated[i] & 255;
                    }
                    int remainder = 8 - (this.bitLength % 8);
                    value >>>= remainder;
                    for (int i = this.byteLength - 1; i >= 0; i--) {
                        truncated[i] = (byte) (value & 255);
                        value >>>= 8;
                    }
                }
                return truncated;
            }
            return fullHash;
        }
    }
}
