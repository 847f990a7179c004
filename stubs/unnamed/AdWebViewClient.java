// Stand-in for the Mobile Ads SDK's ad web view client, which no registry here serves: it holds the
// callback told when loading ends.
package unnamed;


public class AdWebViewClient implements WebViewClientHandle {
    public AdLoadCallback loadCallback;
}
