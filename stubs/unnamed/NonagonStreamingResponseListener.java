// Stand-in for the Mobile Ads SDK's streaming response binder interface, which no registry here
// serves.
package unnamed;

import android.os.IInterface;

public interface NonagonStreamingResponseListener extends IInterface {
}
