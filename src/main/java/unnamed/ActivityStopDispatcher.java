/*
 * Forwards an activity-stopped event for one fixed activity to whichever lifecycle callbacks
 * object is passed to dispatch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopDispatcher implements ActivityCallbackHandler {
    public final Activity activity;

    public ActivityStopDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }
}
