/*
 * Dialog button handler for the add-item screen that cancels the dialog and then hides the
 * activity's keyboard, whichever button index was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

public class AddItemCancelListener implements DialogInterface.OnClickListener {

    public final AddItemActivity activity;

    public AddItemCancelListener(AddItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.hideKeyboard();
    }
}
