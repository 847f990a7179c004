// Stand-in for ExoPlayer's progressive media period, which no registry here serves.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ProgressiveMediaPeriod {
    public long continueLoadingCheckIntervalBytes = 1024 * 1024;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable updateRunnable;
}
