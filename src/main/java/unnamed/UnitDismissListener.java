/*
 * Runs on every dismissal, whether by a button, by cancel or by code, so the keyboard is hidden
 * however the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.settingsActivities.Units;

/**
 * Hides the keyboard however the add-unit dialog closes.
 */
public class UnitDismissListener implements DialogInterface.OnDismissListener {
    public final Units units;

    public UnitDismissListener(Units units) {
        this.units = units;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        units.hideKeyboard();
    }
}
