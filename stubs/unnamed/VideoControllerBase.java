// Stand-in for the Mobile Ads SDK's video controller binder interface, which no registry here
// serves: the calls a video controller answers.
package unnamed;

import android.os.RemoteException;

public abstract class VideoControllerBase {
    public abstract boolean isMuted() throws RemoteException;

    public abstract float getAspectRatio() throws RemoteException;

    public abstract boolean hasCustomControls() throws RemoteException;

    public abstract boolean isPlaying() throws RemoteException;

    public abstract VideoCallbacks getVideoController() throws RemoteException;

    public abstract void setVideoController(VideoCallbacks videoCallbacks) throws RemoteException;

    public abstract void setMuted(boolean muted) throws RemoteException;

    public abstract int getPlaybackState() throws RemoteException;

    public abstract float getCurrentTime() throws RemoteException;

    public abstract void play() throws RemoteException;

    public abstract float getDuration() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void stop() throws RemoteException;
}
