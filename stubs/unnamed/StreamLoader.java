// Stand-in for ExoPlayer's loader that can be asked to load more, which no registry here serves.
package unnamed;


public interface StreamLoader {
    long bufferPosition();

    boolean continueLoading(long position);
}
