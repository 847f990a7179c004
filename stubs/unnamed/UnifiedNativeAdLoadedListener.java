// Stand-in for the Mobile Ads SDK's native-ad-loaded binder interface, which no registry here
// serves.
package unnamed;

import android.os.IInterface;

public interface UnifiedNativeAdLoadedListener extends IInterface {
}
