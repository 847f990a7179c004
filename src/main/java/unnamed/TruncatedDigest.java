package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TruncatedDigest extends HashFunction {
    public final int bitLength;
    public final int byteLength;
    public MessageDigest digest;

    public TruncatedDigest(int length) {
        int tempByteLength = (length / 8);
        byteLength = length % 8 > 0 ? tempByteLength + 1 : tempByteLength;
        bitLength = length;
    }

    @Override
    public final byte[] hash(String v) {
        synchronized (lock) {
            this.digest = this.createDigest();
            byte[] bArr = new byte[0];
            if (this.digest != null) {
                this.digest.reset();
                this.digest.update(v.getBytes(Charset.forName("UTF-8")));
                bArr = this.digest.digest();
                byte[] bArr2 = new byte[(bArr.length <= this.byteLength ? bArr.length : this.byteLength)];
                System.arraycopy(bArr, 0, bArr2, 0, bArr2.length);
                if (this.bitLength % 8 > 0) {
                    byte[] bArr3 = bArr2;
                    long value = 0;
                    for (int i = 0; i < bArr3.length; i++) {
                        if (i > 0) {
                            value <<= 8;
                        }
                        value += (long) (bArr3[i] & 255);
                    }
                    int remainder = 8 - (this.bitLength % 8);
                    value >>>= remainder;
                    for (int i2 = this.byteLength - 1; i2 >= 0; i2--) {
                        int i3 = (byte) ((int) (value & 255));
                        bArr3[i2] = (byte) i3;
                        value >>>= 8;
                    }
                }
                return bArr2;
            }
            return bArr;
        }
    }
}
