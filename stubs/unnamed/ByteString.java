// Stand-in for the Mobile Ads SDK's immutable bytes, which no registry here serves.
package unnamed;


public class ByteString {
    public static final ByteString empty = new ByteString(new byte[0]);

    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
