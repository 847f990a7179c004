/*
 * Handles only the Done action: it hides the keyboard and saves nothing. Any other action is
 * ignored.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

/**
 * The keyboard's Done key in the rename dialog puts the keyboard away; the dialog's save button
 * saves.
 */
public class RenameEditorListener implements TextView.OnEditorActionListener {
    public final AddItemActivity activity;

    public RenameEditorListener(AddItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.hideKeyboard();
        }
        // false lets the field's default Done handling run as well.
        return false;
    }
}
