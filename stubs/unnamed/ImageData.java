// Stand-in for the Mobile Ads SDK's downloaded image, which no registry here serves.
package unnamed;


public class ImageData {
    public final byte[] bytes;

    public ImageData(byte[] bytes) {
        this.bytes = bytes;
    }
}
