// Stand-in for the Mobile Ads SDK's clock, which no registry here serves: the system clocks.
package unnamed;

import android.os.SystemClock;

public class Clock {
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
