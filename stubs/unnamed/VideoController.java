// Stand-in for the Mobile Ads SDK's video controller, which no registry here serves.
package unnamed;


public class VideoController {
}
