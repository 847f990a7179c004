/*
 * Dialog show listener that recolours the stored alert dialog's negative button with the darkGrey
 * colour from the settings resources.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.Settings;

public class DarkGreyButtonListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Settings settings;

    public DarkGreyButtonListener(Settings settings, AlertDialog dialog) {
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(settings.getResources().getColor(R.color.darkGrey));
    }
}
