/*
 * Wraps one activity and its saved-state bundle so the same onActivityCreated event can be
 * delivered to whatever lifecycle callbacks object is later passed to dispatch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Calls onActivityCreated on the given lifecycle callbacks. */
public final class ActivityCreatedDispatcher implements ActivityCallbackHandler {
  public final Activity activity;
  public final Bundle savedState;

  public ActivityCreatedDispatcher(Activity activity, Bundle savedState) {
    this.activity = activity;
    this.savedState = savedState;
  }

  @Override
  public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityCreated(activity, savedState);
  }
}
