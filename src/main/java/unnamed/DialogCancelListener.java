/*
 * Cancel handler that asks the activity to hide the soft keyboard; it runs only on cancel (back
 * press, outside touch or cancel()), not on a plain dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

/**
 * Hides the keyboard when a dialog of the list screen is cancelled.
 */
public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AddItemActivity activity;

    public DialogCancelListener(AddItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.hideKeyboard();
    }
}
