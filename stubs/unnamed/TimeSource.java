// Stand-in for ExoPlayer's clock, which no registry here serves.
package unnamed;


public class TimeSource {
}
