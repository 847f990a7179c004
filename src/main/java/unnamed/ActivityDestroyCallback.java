/*
 * Wraps one Activity so that dispatch can report that activity's destruction to whichever
 * lifecycle callbacks object it is given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyCallback implements ActivityCallbackHandler {
    public final Activity activity;

    public ActivityDestroyCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityDestroyed(this.activity);
    }
}
