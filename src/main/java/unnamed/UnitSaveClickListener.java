/*
 * Routes the save button through a new UnitAddEditorListener, called with the Done action and no
 * key event, so both ways of saving share one code path. The cast needs the dialog to be an
 * androidx AlertDialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.settingsActivities.Units;

/**
 * The add-unit dialog's save button: saves the unit as the keyboard's Done key does.
 */
public class UnitSaveClickListener implements DialogInterface.OnClickListener {
    public final Units units;
    public final EditText input;

    public UnitSaveClickListener(Units units, EditText input) {
        this.units = units;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new UnitAddEditorListener(units, input, (AlertDialog) dialog).onEditorAction(input, EditorInfo.IME_ACTION_DONE, null);
    }
}
