// Stand-in for the Mobile Ads SDK's proxy to offline utils in another process, which no registry
// here serves.
package unnamed;

import android.os.IBinder;

public class OfflineUtilsProxy extends RemoteProxyBase implements OfflineUtils {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
}
