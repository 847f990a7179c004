/*
 * Forwards the Done action from the name field to the dialog's positive button, so the key and the
 * button run the same add code. The activity, both item lists and the name field are only held
 * here, and onEditorAction uses only the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

import java.util.List;

/**
 * The keyboard's Done key in the new-list dialog does what its add button does.
 */
public class NewListEditorListener implements TextView.OnEditorActionListener {
    public final AddItemActivity activity;
    public final List items;
    public final EditText nameEdit;
    public final AlertDialog dialog;
    public final List boughtItems;

    public NewListEditorListener(AddItemActivity activity, List items, EditText nameEdit, AlertDialog dialog, List boughtItems) {
        this.activity = activity;
        this.items = items;
        this.nameEdit = nameEdit;
        this.dialog = dialog;
        this.boughtItems = boughtItems;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // AlertDialog hands out its buttons only once it is shown, so this relies on the
            // dialog being open when Done is pressed.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Returning false leaves the action unconsumed, so the field's default Done handling still
        // runs after the click.
        return false;
    }
}
