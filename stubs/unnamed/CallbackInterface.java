// Stand-in for a Mobile Ads SDK callback binder interface, which no registry here serves.
package unnamed;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
}
