// Stand-in for the Mobile Ads SDK's media content, which no registry here serves: it has no media.
package unnamed;


public class MediaContent {
    public float getCurrentTime() {
        return 0f;
    }

    public float getDuration() {
        return 0f;
    }
}
