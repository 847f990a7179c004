/*
 * FutureCallback that waits for a future to yield an AdWebView, then loads the stored ad request
 * into it with the stored listener.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Loads the ad into the web view once it is available. */
@SuppressWarnings("FutureReturnValueIgnored")
public final class WebViewLoadCallback implements FutureCallback {
  public final AdRequest adRequest;

  public final AdListener listener;

  public WebViewLoadCallback(AdRequest adRequest, AdListener listener) {
    this.adRequest = adRequest;
    this.listener = listener;
  }

  @Override
  public final void onSuccess(Object webView) {
    ((AdWebView) webView).loadAd(adRequest, listener);
  }

  /**
   * On failure no ad is loaded, and this class sends the listener nothing.
   */
  @Override
  @SuppressWarnings({"checkstyle:EmptyBlock", "unused"})
  public final void onFailure(Throwable throwable) {
    // Do nothing.
  }
}
