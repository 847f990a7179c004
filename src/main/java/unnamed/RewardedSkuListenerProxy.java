/*
 * Client-side binder proxy for a rewarded ad SKU listener. onEvent marshals the SKU details object
 * and two strings and sends them as transaction 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedSkuListenerProxy extends RemoteProxyBase
    implements ServiceCallbacks {
  public RewardedSkuListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
  }

  @Override
  public final void onEvent(ServiceInterface ottSkuDetails, String renderResult, String sku) {
    Parcel data = obtainParcel();
    // The write order must match the reading side: the parcelable first, then renderResult, then
    // sku.
    ParcelUtils.writeParcelable(data, ottSkuDetails);
    data.writeString(renderResult);
    data.writeString(sku);
    transact(2, data);
  }
}
