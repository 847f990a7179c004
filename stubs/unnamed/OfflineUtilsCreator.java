// Stand-in for the Mobile Ads SDK's offline-utils creator binder interface, which no registry here
// serves.
package unnamed;

import android.os.IInterface;

public interface OfflineUtilsCreator extends IInterface {
    OfflineUtils createOfflineUtils(ObjectWrapper context, ParcelableArgs afmaAdapterVersion, int clientJarVersion);
}
