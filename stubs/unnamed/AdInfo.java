// Stand-in for the Mobile Ads SDK's ad information, which no registry here serves.
package unnamed;


public class AdInfo {
}
