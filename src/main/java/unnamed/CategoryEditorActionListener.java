/*
 * Editor-action handler for the category name field: on the Done action it passes the field's
 * current text and the dialog to ActCategory.addCategory, and it ignores all other actions.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.settingsActivities.ActCategory;

/**
 * The keyboard's Done key in the new-category dialog adds the category as the add button does.
 */
public class CategoryEditorActionListener implements TextView.OnEditorActionListener {
    public final ActCategory activity;
    public final AlertDialog dialog;

    public CategoryEditorActionListener(ActCategory activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ActCategory.addCategory(activity, dialog, activity.nameInput.getText().toString());
        }
        // Returning false leaves the action unconsumed, so the editor's default handling of it
        // still applies after the add.
        return false;
    }
}
