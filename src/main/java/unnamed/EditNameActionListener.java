/*
 * Editor-action handler for the list name field. On the Done action it builds a fresh
 * AddItemDialogListener from the fragment, both edit fields and the list, and calls its onClick as
 * if the positive button had been pressed. It then closes the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;

/**
 * The keyboard's Done key in the list edit dialog saves as the dialog's button does, then closes
 * the dialog.
 */
public class EditNameActionListener implements TextView.OnEditorActionListener {
    public final HomeFragment fragment;
    public final EditText nameEdit;
    public final EditText locationEdit;
    public final ListInfo list;
    public final AlertDialog dialog;

    public EditNameActionListener(HomeFragment fragment, EditText nameEdit, EditText locationEdit, ListInfo list,
                                  AlertDialog dialog) {
        this.fragment = fragment;
        this.nameEdit = nameEdit;
        this.locationEdit = locationEdit;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Calling onClick directly does not close the AlertDialog the way a real button press
            // does, hence the explicit dismiss on the next line.
            new AddItemDialogListener(fragment, nameEdit, locationEdit, list).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
        }
        // Returning false leaves the action unconsumed for the default handling.
        return false;
    }
}
