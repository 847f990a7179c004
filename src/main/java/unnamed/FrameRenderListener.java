/*
 * MediaCodec frame-rendered listener, available from API 23, whose callback ignores every frame.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(23)
public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    }
}
