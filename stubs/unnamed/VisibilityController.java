// Stand-in for the Mobile Ads SDK's visibility controller, which no registry here serves.
package unnamed;


public class VisibilityController {
    public final State state = new State();

    public static class State {
        public boolean visible;
    }
}
