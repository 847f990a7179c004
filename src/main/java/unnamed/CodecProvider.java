/*
 * Abstraction over a device's media codec list: codec count, per-index codec info and checks for
 * secure playback.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecProvider {
    int getCodecCount();

    boolean secureDecodersExplicit();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
