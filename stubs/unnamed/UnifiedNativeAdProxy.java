// Stand-in for the Mobile Ads SDK's proxy to a native ad in another process, which no registry
// here serves.
package unnamed;

import android.os.IBinder;

public class UnifiedNativeAdProxy extends RemoteProxyBase implements UnifiedNativeAd {
    public UnifiedNativeAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }
}
