// Stand-in for the Mobile Ads SDK's pair of binders, which no registry here serves.
package unnamed;

import android.os.IBinder;

public class BinderPair {
    public final IBinder first;
    public final IBinder second;

    public BinderPair(IBinder first, IBinder second) {
        this.first = first;
        this.second = second;
    }
}
