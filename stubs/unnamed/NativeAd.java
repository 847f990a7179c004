// Stand-in for the Mobile Ads SDK's native ad, which no registry here serves.
package unnamed;


public interface NativeAd {
}
