/*
 * Converts the value with ParcelHelper.toValue and delivers it to the proxy's remote; a
 * RemoteException is logged, not thrown, so the task ends normally on whatever thread runs it.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable {

    public final RemoteProxy proxy;
    public final ParcelableValue value;

    public RemoteCallRunnable(RemoteProxy proxy, ParcelableValue value) {
        this.proxy = proxy;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            proxy.remote.deliver(ParcelHelper.toValue(value));
        } catch (RemoteException e) {
            ParcelHelper.logError("#007 Could not call remote method.", e);
        }
    }
}
