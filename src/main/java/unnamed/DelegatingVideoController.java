/*
 * Adapts an optional VideoControllerImpl and an optional MediaContent to VideoControllerBase.
 * Getting and setting video callbacks is forwarded to the controller under a lock, time and
 * duration come from the media content with 0 when it is absent, and every other playback control
 * or state query throws RemoteException, so callers must be ready to catch it.
 */
package unnamed;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class DelegatingVideoController extends VideoControllerBase {
    /**
     * Guards videoController, which is not final; mediaContent is final and is read without the
     * lock.
     */
    public final Object lock;
    @Nullable
    public final MediaContent mediaContent;
    @Nullable
    public VideoControllerImpl videoController;

    public DelegatingVideoController(@Nullable VideoControllerImpl videoController, @Nullable MediaContent mediaContent) {
        this.lock = new Object();
        this.videoController = videoController;
        this.mediaContent = mediaContent;
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean hasCustomControls() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final VideoCallbacks getVideoController() {
        VideoCallbacks videoCallbacks;
        // Null when no controller is set; the null check and the forwarded call happen under one
        // lock hold, so both see the same controller.
        synchronized (this.lock) {
            if (this.videoController != null) {
                videoCallbacks = this.videoController.getVideoController();
            } else {
                videoCallbacks = null;
            }
        }
        return videoCallbacks;
    }

    @Override
    public final void setVideoController(VideoCallbacks videoCallbacks) {
        // With no controller set, the callbacks are dropped rather than stored for later.
        synchronized (this.lock) {
            if (this.videoController != null) {
                this.videoController.setVideoController(videoCallbacks);
            }
        }
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    /**
     * With no media content a caller gets 0.0f here and from getDuration, the same value as
     * content at its very start.
     */
    @Override
    public final float getCurrentTime() {
        if (this.mediaContent != null) {
            return this.mediaContent.getCurrentTime();
        }
        return 0.0f;
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() {
        if (this.mediaContent != null) {
            return this.mediaContent.getDuration();
        }
        return 0.0f;
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }
}
