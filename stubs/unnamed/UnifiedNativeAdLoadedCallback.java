// Stand-in for the Mobile Ads SDK's native-ad-loaded callback, which no registry here serves.
package unnamed;


public interface UnifiedNativeAdLoadedCallback {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
}
