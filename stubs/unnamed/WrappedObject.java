// Stand-in for a Mobile Ads SDK object handed across a binder, which no registry here serves.
package unnamed;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
