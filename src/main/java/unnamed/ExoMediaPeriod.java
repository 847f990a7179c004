/*
 * Contract for a loadable media period: preparing with a callback, exposing track groups,
 * selecting tracks into sample readers, buffering, discarding buffered data and seeking by
 * position.
 */
package unnamed;

public interface ExoMediaPeriod extends StreamLoader {
    @Override
    long bufferPosition();

    @Override
    boolean continueLoading(long position);

    TrackGroupSet getTrackGroups();

    void discardBuffer(long position);

    long getNextLoadPosition();

    void prepare(PrepareCallback prepareCallback, long position);

    long selectTracks(StreamSelection[] selections, boolean[] retainFlags, SampleReader[] streams, boolean[] resetFlags, long position);

    void maybeThrowPrepareError();

    long readLoopDuration();

    long seekToUs(long position);
}
