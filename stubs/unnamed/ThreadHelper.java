// Stand-in for the Mobile Ads SDK's main-thread handler holder, which no registry here serves.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ThreadHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
