// Stand-in for the Mobile Ads SDK's native ad binder interface, which no registry here serves.
package unnamed;

import android.os.IInterface;

public interface UnifiedNativeAd extends IInterface {
}
