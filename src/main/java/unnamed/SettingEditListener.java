/*
 * Saves the value typed in a settings dialog when the keyboard's done action fires, then closes
 * the dialog and toggles the keyboard. The first true flag among usernameMode, numericMode and
 * textMode picks the handling. With none set, nothing is saved and the dialog stays open.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.DecimalFormat;
import java.text.ParseException;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.Settings;

public class SettingEditListener implements TextView.OnEditorActionListener {


    public final boolean usernameMode;
    public final AlertDialog dialog;
    public final Settings settings;
    public final boolean numericMode;
    public final String key;
    public final boolean textMode;


    public SettingEditListener(Settings settings, boolean usernameMode, AlertDialog dialog, boolean numericMode, String key, boolean textMode) {
        this.settings = settings;
        this.usernameMode = usernameMode;
        this.dialog = dialog;
        this.numericMode = numericMode;
        this.key = key;
        this.textMode = textMode;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (usernameMode) {
                // The username is stored under the fixed USERNAME key rather than key, and is also
                // shown in the name view.
                settings.editor.putString("USERNAME", settings.inputField.getText().toString());
                settings.editor.apply();
                settings.userNameView.setText(settings.inputField.getText().toString());
            } else if (numericMode) {
                // The field shows the watcher's "$1,234.00" form, read back with its grouping. An
                // empty or unreadable field leaves the dialog open.
                try {
                    // parse reads the longest valid prefix and longValue drops the fraction, so
                    // 1,234.56 saves 1234 and 12abc saves 12.
                    settings.editor.putLong(key, new DecimalFormat("#,###.##").parse(settings.inputField.getText().toString().replace("$", "")).longValue());
                } catch (ParseException e) {
                    return false;
                }
                settings.editor.apply();
            } else if (textMode) {
                settings.editor.putString(key, settings.inputField.getText().toString());
                settings.editor.apply();
                settings.currencySumView.setText(settings.getResources().getString(R.string.currency) + ": " + settings.inputField.getText().toString());
            } else
                return false;
            dialog.dismiss();
            settings.toggleKeyboard();
        }
        // Returning false even after a save leaves the event to the editor's default handling.
        return false;
    }
}
