/*
 * Base for binder objects implementing UpdateUrlsCallback. asInterface turns an IBinder into that
 * interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The base class for implementing IUpdateUrlsCallback interface. */
public abstract class UpdateUrlsCallbackStub extends BinderStub implements UpdateUrlsCallback {

  public static UpdateUrlsCallback asInterface(IBinder iBinder) {

    if (iBinder == null) {
      return null;
    }

    // A same-process binder yields its local object directly. Otherwise, calls go through an
    // UpdateUrlsCallbackProxy.
    IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    return local instanceof UpdateUrlsCallback
        ? (UpdateUrlsCallback) local
        : new UpdateUrlsCallbackProxy(iBinder);
  }

  protected UpdateUrlsCallbackStub() {
    super(null);
  }
}
