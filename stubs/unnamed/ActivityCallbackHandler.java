// Stand-in for the Mobile Ads SDK's replayable activity lifecycle event, which no registry here
// serves.
package unnamed;

import android.app.Application;

public interface ActivityCallbackHandler {
    void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
