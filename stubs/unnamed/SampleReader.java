// Stand-in for ExoPlayer's sample stream, which no registry here serves.
package unnamed;


public class SampleReader {
}
