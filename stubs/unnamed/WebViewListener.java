// Stand-in for the Mobile Ads SDK's end-of-load listener of a web view, which no registry here
// serves.
package unnamed;


public class WebViewListener {
    public WebViewListener(ResultFuture<AdWebView> future) {
    }
}
