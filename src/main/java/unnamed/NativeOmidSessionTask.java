/*
 * AsyncFunction that ignores its input and builds a web view from the request's context, signals,
 * version and tracking objects, then loads the given HTML into it. It returns a ResultFuture tied
 * to that view, whose outcome depends on a WebViewListener installed on the view's client.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class NativeOmidSessionTask implements AsyncFunction {

  public final NativeOmidRequest params;
  public final String html;

  public NativeOmidSessionTask(NativeOmidRequest params, String html) {
    this.params = params;
    this.html = html;
  }

  @Override
  public final ListenableFuture apply(Object ignored) throws TaskException {
    AdWebViewFactory factory = AppGlobals.instance.webViewFactory;
    AdWebView view =
        AdWebViewFactory.create(
            params.context,
            WebViewSize.create(),
            "native-omid",
            false,
            false,
            params.signalsProvider,
            null,
            params.versionInfo,
            null,
            params.adManagerDependencies,
            params.actionTracker,
            null,
            null);
    ResultFuture<AdWebView> result = new ResultFuture<>(view);
    AdWebViewClient client = view.getAdWebViewClient();
    // The future completes once the page has loaded.
    ((AdWebViewClientImpl) client).loadListener = new WebViewListener(result);
    // The listener is installed before loading starts, so the load is observed from its beginning.
    view.loadData(html, "text/html", "UTF-8");
    return result;
  }
}
