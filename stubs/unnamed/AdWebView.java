// Stand-in for the Mobile Ads SDK's ad web view, which no registry here serves: what its callers
// ask of it.
package unnamed;

import android.view.View;

public interface AdWebView extends JsEventTarget {
    void setOmidPartner(OmidPartnerProvider partner);

    WebViewClientHandle getWebViewClient();

    AdWebViewClient getAdWebViewClient();

    void loadContent(String adUnitId, String baseUrl, String html);

    void loadData(String data, String mimeType, String encoding);

    void loadAd(AdRequest request, AdListener listener);

    void put(String key, CacheCallback callback);

    View getView();

    void release();
}
