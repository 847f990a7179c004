// Stand-in for the Mobile Ads SDK's video callbacks, which no registry here serves.
package unnamed;


public class VideoCallbacks {
}
