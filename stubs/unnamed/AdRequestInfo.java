// Stand-in for the Mobile Ads SDK's ad request information, which no registry here serves.
package unnamed;


public class AdRequestInfo {
}
