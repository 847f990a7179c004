/*
 * Acts as a client-side binder proxy that sends a create request to a remote creator interface. It
 * turns the returned binder into an OfflineUtils, using a same-process implementation when one
 * exists and a new proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OfflineUtilsCreatorProxy extends RemoteProxyBase implements OfflineUtilsCreator {

    public OfflineUtilsCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final OfflineUtils createOfflineUtils(ObjectWrapper context, ParcelableArgs afmaAdapterVersion, int clientJarVersion) {
        Parcel data = obtainParcel();
        ParcelUtils.writeValue(data, context);
        ParcelUtils.writeValue(data, afmaAdapterVersion);
        data.writeInt(204102000);
        // Transaction code 1 is sent with the two wrapped values followed by a fixed integer.
        Parcel reply = transactAndRead(1, data);
        IBinder iBinder = reply.readStrongBinder();
        OfflineUtils offlineUtils;
        // A null binder in the reply yields null rather than a proxy.
        if (iBinder == null) {
            offlineUtils = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process.
            // Otherwise, calls go through a new OfflineUtilsProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (queryLocalInterface instanceof OfflineUtils) {
                offlineUtils = (OfflineUtils) queryLocalInterface;
            } else {
                offlineUtils = new OfflineUtilsProxy(iBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return offlineUtils;
    }
}
