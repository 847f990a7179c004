/*
 * Its constructor takes track counts, group sets, capability and support arrays, and keeps none of
 * them.
 */
package unnamed;

public final class TrackLayout {
    public TrackLayout(int[] trackGroupCounts, TrackGroupSet[] supportedSelections, int[] mixedCapabilities,
                       int[][][] trackSupport, TrackGroupSet mediaLoadInfo) {
    }
}
