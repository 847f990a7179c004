// Stand-in for the Mobile Ads SDK's offline-utils binder interface, which no registry here serves.
package unnamed;

import android.os.IInterface;

public interface OfflineUtils extends IInterface {
}
