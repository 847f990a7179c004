// Stand-in for the Mobile Ads SDK's video player controller, which no registry here serves.
package unnamed;


public class VideoPlayerController {
    public final State state = new State();

    public static class State {
        public boolean loaded;

        public void notifyListeners() {
        }
    }
}
