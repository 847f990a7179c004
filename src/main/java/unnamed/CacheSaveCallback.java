/*
 * When the future succeeds, casts its result to AdWebView and registers callback under key with
 * put; a failed future is dropped without any action.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class CacheSaveCallback implements FutureCallback {

  public final String key;
  public final CacheCallback callback;

  public CacheSaveCallback(String key, CacheCallback callback) {
    this.key = key;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    ((AdWebView) result).put(key, callback);
  }

  @Override
  public final void onFailure(Throwable error) {
    // ignore
  }
}
