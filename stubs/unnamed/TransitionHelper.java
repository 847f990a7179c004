// Stand-in for the transition that owns an overlay view, which AndroidX keeps to itself: it can be
// told to resume.
package unnamed;

public interface TransitionHelper {
    void resumeTransition();
}
