// Stand-in for the Mobile Ads SDK's update-urls binder interface, which no registry here serves.
package unnamed;

import android.os.IInterface;

public interface UpdateUrlsCallback extends IInterface {
}
