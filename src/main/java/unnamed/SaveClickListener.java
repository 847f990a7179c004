/*
 * Makes the positive button reuse the Done-key path. It builds a SettingEditListener with the same
 * flags and key, then calls it as if Done were pressed on the settings input field, with no key
 * event.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.Settings;

/**
 * The settings input dialog's save button: stores the typed value as the keyboard's Done key does.
 */
public class SaveClickListener implements DialogInterface.OnClickListener {
    public final Settings settings;
    public final boolean usernameMode;
    public final boolean numericMode;
    public final String key;
    public final boolean textMode;

    public SaveClickListener(Settings settings, boolean usernameMode, boolean numericMode, String key, boolean textMode) {
        this.settings = settings;
        this.usernameMode = usernameMode;
        this.numericMode = numericMode;
        this.key = key;
        this.textMode = textMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast holds only for an androidx AlertDialog; any other dialog throws
        // ClassCastException here.
        new SettingEditListener(settings, usernameMode, (AlertDialog) dialog, numericMode, key, textMode)
                .onEditorAction(settings.inputField, EditorInfo.IME_ACTION_DONE, null);
    }
}
