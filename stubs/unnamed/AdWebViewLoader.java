// Stand-in for the Mobile Ads SDK's loader of ad web views, which no registry here serves.
package unnamed;


public class AdWebViewLoader {
    public AdWebViewFactory adViewFactory;
    public NativeAdDelegate owner;

    public void register(AdWebView adWebView) {
    }
}
