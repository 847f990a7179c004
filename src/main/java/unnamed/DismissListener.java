/*
 * One object serving both as a dialog button listener and as a cancel listener; the Settings
 * reference is optional, and only the cancel path uses it.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.Settings;

/**
 * As a button, closes its dialog. As the settings input dialog's cancel listener, toggles the
 * keyboard away.
 */
public class DismissListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Settings settings;

    public DismissListener() {
        // Without settings, cancelling does nothing, so this form suits only the button role.
        this(null);
    }

    public DismissListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (settings != null) {
            settings.toggleKeyboard();
        }
    }
}
