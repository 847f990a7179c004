// Stand-in for the Mobile Ads SDK's internal ad request, which no registry here serves.
package unnamed;


public class AdRequest {
}
