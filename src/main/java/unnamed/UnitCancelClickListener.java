/*
 * Cancels the dialog, which runs any cancel and dismiss listeners on it. Nothing is saved, and the
 * Units reference is only held.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.settingsActivities.Units;

/**
 * Closes the add-unit dialog without saving.
 */
public class UnitCancelClickListener implements DialogInterface.OnClickListener {
    public final Units units;

    public UnitCancelClickListener(Units units) {
        this.units = units;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
