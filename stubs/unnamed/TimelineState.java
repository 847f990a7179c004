// Stand-in for ExoPlayer's timeline, which no registry here serves.
package unnamed;


public class TimelineState {
}
