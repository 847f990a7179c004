// Stand-in for the Mobile Ads SDK's ad web view client, which no registry here serves: it holds the
// listener told when loading ends.
package unnamed;


public class AdWebViewClientImpl extends AdWebViewClient {
    public WebViewListener loadListener;
}
