/*
 * Button handler for the category dialog; it cancels rather than dismisses, so any cancel listener
 * on the dialog runs before its dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.settingsActivities.ActCategory;

/**
 * Closes the new-category dialog without adding.
 */
public class CategoryCancelClickListener implements DialogInterface.OnClickListener {
    public final ActCategory activity;

    public CategoryCancelClickListener(ActCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
