// Stand-in for the Mobile Ads SDK's base of a loaded ad, which no registry here serves.
package unnamed;


public class BaseAd {
}
