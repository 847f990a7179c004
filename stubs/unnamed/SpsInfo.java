// Stand-in for ExoPlayer's sequence parameter set, which no registry here serves.
package unnamed;


public class SpsInfo {
    public final int width;
    public final int height;
    public final float pixelAspectRatio;

    public SpsInfo(int width, int height, float pixelAspectRatio) {
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectRatio;
    }
}
