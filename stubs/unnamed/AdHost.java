// Stand-in for the Mobile Ads SDK's host of an ad web view, which no registry here serves.
package unnamed;


public class AdHost {
    public AdWebView webView;
}
