/*
 * Passes each message string to the remote adapter's handleMessage; a RemoteException from that
 * call is swallowed, so the caller sees no failure.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteStringCallback implements Callback<RemoteError, Object> {
    public final RemoteAdapter remoteAdapter;
    public final MediationAdapterListener listener;

    public RemoteStringCallback(RemoteAdapter remoteAdapter, MediationAdapterListener mediationAdapterListener) {
        this.remoteAdapter = remoteAdapter;
        this.listener = mediationAdapterListener;
    }

    @Override
    public final void onMessage(String message) {
        try {
            remoteAdapter.handleMessage(message);
        } catch (RemoteException e) {
            // Ignore error
        }
    }
}
