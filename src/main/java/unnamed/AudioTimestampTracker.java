/*
 * setAudioTrack must run before getCurrentPositionUs, which reads the bound track; it resets the
 * wrap and stall counters and takes the track's sample rate. Each position call then either
 * extrapolates from a stored base position using elapsed wall time, or reads the head, unwraps the
 * counter and adds a stall offset when correction is on. Timestamp support is reported as absent.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

/**
 * Tracks the playback head position of an AudioTrack, accounting for wraparound of the
 * 32-bit position counter.
 */
public class AudioTimestampTracker {
    public long lastSystemTimeUs;
    public int sampleRate;
    public long durationUs;
    public long baseFramePosition;
    public AudioTrack audioTrack;
    public long stallOffset;
    public long lastRawPosition;
    public long wrapCount;
    public boolean needsOffsetCorrection;

    public AudioTimestampTracker(TimeSource clock) {
    }

    public void setAudioTrack(AudioTrack audioTrack, boolean needsOffsetCorrection) {
        this.audioTrack = audioTrack;
        this.needsOffsetCorrection = needsOffsetCorrection;
        // -9223372036854775807 is one above Long.MIN_VALUE and marks that no system time is
        // stored, which sends getCurrentPositionUs down the head-reading path.
        lastSystemTimeUs = -9223372036854775807L;
        lastRawPosition = 0;
        wrapCount = 0;
        stallOffset = 0;
        if (audioTrack != null) {
            sampleRate = audioTrack.getSampleRate();
        }
    }

    public boolean isTimestampSupported() {
        // Always false, so callers must not rely on the two timestamp getters, which throw
        // UnsupportedOperationException.
        return false;
    }

    public long getTimestampPositionUs() {
        throw new UnsupportedOperationException();
    }

    public long getTimestampSystemTimeUs() {
        throw new UnsupportedOperationException();
    }

    public final long getCurrentPositionUs() {
        if (lastSystemTimeUs != -9223372036854775807L) {
            long elapsedSinceTimestampUs =
                    (SystemClock.elapsedRealtime() * 1000) - lastSystemTimeUs;
            // Elapsed microseconds times the sample rate, divided by a million, gives frames; at
            // 48000 Hz, 500,000 us adds 24,000 frames, and the sum is capped at durationUs.
            long elapsedSinceTimestampFrames = elapsedSinceTimestampUs * sampleRate / 1000000;
            return Math.min(durationUs, baseFramePosition + elapsedSinceTimestampFrames);
        }

        int state = audioTrack.getPlayState();
        if (state == AudioTrack.PLAYSTATE_STOPPED) {
            return 0;
        }

        // The mask reads the signed int as unsigned 32 bits, so a head position of -1 becomes
        // 4294967295.
        long rawPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
        if (needsOffsetCorrection) {
            // When a paused track reports 0, its last reading is kept as an offset and added to
            // every later reading.
            if (state == AudioTrack.PLAYSTATE_PAUSED && rawPosition == 0) {
                stallOffset = lastRawPosition;
            }
            rawPosition += stallOffset;
        }
        // A reading below the previous one means the counter wrapped; for example, 4294967000
        // followed by 200 sets wrapCount to 1 and returns 200 + 4294967296.
        if (lastRawPosition > rawPosition) {
            wrapCount++;
        }
        lastRawPosition = rawPosition;
        return rawPosition + (wrapCount << 32);
    }
}
