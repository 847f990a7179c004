/*
 * Binder stub that turns incoming transactions into listener calls. Code 1 reads a binder from the
 * parcel, resolves it to an ad object and passes it to onUnifiedNativeAdLoaded, which requires
 * this object to also be an UnifiedNativeAdLoadedCallback. Any other code returns false to mark
 * the transaction as unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UnifiedNativeAdLoadedListenerStub
    extends BinderStub
    implements UnifiedNativeAdLoadedListener {

  public UnifiedNativeAdLoadedListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch(code) {
      case 1:
        IBinder binder = data.readStrongBinder();
        UnifiedNativeAd ad;
        if (binder == null) {
          ad = null;
        } else {
          IInterface localInterface =
              binder.queryLocalInterface(
                  "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
          // A same-process binder whose local interface is already an ad is used directly;
          // otherwise calls go through a new proxy around the binder. A null binder yields a null
          // ad.
          ad =
              localInterface instanceof UnifiedNativeAd
                  ? ((UnifiedNativeAd)localInterface)
                  : new UnifiedNativeAdProxy(binder);
        }
        ((UnifiedNativeAdLoadedCallback) this).onUnifiedNativeAdLoaded(ad);
        // Writes the no-exception marker into the reply, so the calling side reads the call as
        // completed without error.
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
