/*
 * Dismiss handler that hides the soft keyboard through the activity; dismiss fires on every way
 * the dialog closes, whether by button, cancel or back press.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.settingsActivities.ActCategory;

/**
 * Hides the keyboard however the new-category dialog closes.
 */
public class CategoryDismissListener implements DialogInterface.OnDismissListener {
    public final ActCategory activity;

    public CategoryDismissListener(ActCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.hideKeyboard();
    }
}
