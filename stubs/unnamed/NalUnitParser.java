// Stand-in for ExoPlayer's sequence parameter set parser, which no registry here serves: it reads
// no size, so width and height stay unknown.
package unnamed;


public class NalUnitParser {
    public static SpsInfo parseSpsNalUnit(byte[] data, int offset, int limit) {
        return new SpsInfo(-1, -1, 1f);
    }
}
