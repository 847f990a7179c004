// Stand-in for ExoPlayer's track groups, which no registry here serves.
package unnamed;


public class TrackGroupSet {
}
