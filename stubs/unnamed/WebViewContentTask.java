// Stand-in for the Mobile Ads SDK's task that reads a web view's text, which no registry here
// serves.
package unnamed;

import android.webkit.WebView;

public class WebViewContentTask implements Runnable {
    public WebViewContentTask(ContentFetchTask task, ContentCollector collector, WebView webView,
            boolean visible) {
    }

    @Override
    public void run() {
    }
}
