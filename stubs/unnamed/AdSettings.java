// Stand-in for the Mobile Ads SDK's presenter settings, which no registry here serves.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    public String adTag;
    public String name;

    public String getName() {
        return name;
    }

    public Handler getTaskRunner() {
        return new Handler(Looper.getMainLooper());
    }
}
