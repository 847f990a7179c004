// Stand-in for a Mobile Ads SDK mediation result handed across a binder, which no registry here
// serves.
package unnamed;

import android.os.IInterface;

public interface MediationResult extends IInterface {
}
