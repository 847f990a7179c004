// Stand-in for the Mobile Ads SDK's video controller, which no registry here serves: it holds the
// video callbacks.
package unnamed;


public class VideoControllerImpl {
    public VideoCallbacks videoCallbacks;

    public VideoCallbacks getVideoController() {
        return videoCallbacks;
    }

    public void setVideoController(VideoCallbacks videoCallbacks) {
        this.videoCallbacks = videoCallbacks;
    }
}
