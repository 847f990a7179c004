// Stand-in for the Mobile Ads SDK's end-of-load callback of an ad web view, which no registry here
// serves.
package unnamed;


public class AdLoadCallback {
    public AdLoadCallback(AdWebViewLoader loader, AdWebView adWebView, ResultFuture<AdWebView> future) {
    }
}
