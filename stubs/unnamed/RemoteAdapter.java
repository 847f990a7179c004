// Stand-in for the Mobile Ads SDK's remote mediation adapter, which no registry here serves.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdapter extends IInterface {
    void handleMessage(String message) throws RemoteException;

    void deliver(ObjectWrapper value) throws RemoteException;
}
