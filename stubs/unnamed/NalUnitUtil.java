// Stand-in for ExoPlayer's NAL unit constants, which no registry here serves.
package unnamed;


public class NalUnitUtil {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
}
