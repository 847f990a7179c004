// Stand-in for the Mobile Ads SDK's internal ad listener, which no registry here serves.
package unnamed;


public class AdListener {
}
