// Stand-in for ExoPlayer's holder of a read position, which no registry here serves.
package unnamed;


public class PositionHolder {
    public long position;
}
