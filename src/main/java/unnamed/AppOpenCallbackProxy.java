/*
 * Forwards the three app-open content events over a binder under the interface descriptor, using
 * transaction codes 1 for dismissed, 2 for shown and 3 for failed. Only the failure call writes
 * the error into the parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenCallbackProxy extends RemoteProxyBase implements AppOpenContentCallback {
  public AppOpenCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
  }

  @Override
  public final void onContentDismissed() {
    transact(1, obtainParcel());
  }

  @Override
  public final void onContentShown() {
    transact(2, obtainParcel());
  }

  @Override
  public final void onContentFailed(FullScreenError error) {
    Parcel data = obtainParcel();
    ParcelUtils.writeParcelable(data, error);
    transact(3, data);
  }
}
