// Stand-in for ExoPlayer's track selection, which no registry here serves.
package unnamed;


public class StreamSelection {
}
