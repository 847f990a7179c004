/*
 * Event handler that marks the video player controller's state as loaded and notifies its
 * listeners; the event map is ignored.
 */
package unnamed;

import java.util.Map;

public final class VideoLoadedListener implements EventHandler {
  public final VideoPlayerController videoPlayerController;

  public VideoLoadedListener(VideoPlayerController videoPlayerController) {
    this.videoPlayerController = videoPlayerController;
  }

  @Override
  public final void handle(Object object, Map map) {
    VideoPlayerController controller = this.videoPlayerController;
    // The source must be an AdWebView, or a ClassCastException is thrown before the state changes.
    AdWebView webView = (AdWebView) object;
    controller.state.loaded = true;
    controller.state.notifyListeners();
  }
}
