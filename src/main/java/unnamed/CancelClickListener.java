/*
 * Dialog button listener that cancels the dialog and then calls toggleKeyboard on the held
 * Settings screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.Settings;

/**
 * Cancels the settings input dialog and puts the keyboard away.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public final Settings settings;

    public CancelClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling also runs the dialog's cancel listener, if one is set, before the keyboard
        // call.
        dialog.cancel();
        settings.toggleKeyboard();
    }
}
