// Stand-in for the Mobile Ads SDK's proxy to an update-urls callback in another process, which no
// registry here serves.
package unnamed;

import android.os.IBinder;

public class UpdateUrlsCallbackProxy extends RemoteProxyBase implements UpdateUrlsCallback {
    public UpdateUrlsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }
}
