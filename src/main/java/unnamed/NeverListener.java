/*
 * A dialog button handler that sets the dontshowagain flag, commits it and closes the dialog. It
 * writes through the editor it was given, or, when that is null, through a new editor on the
 * rateus preferences.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Switches the rate prompt off for good. The editor is the launch counter's, or null when the
 * prompt was opened by hand, and then the "rateus" preferences are edited directly.
 */
public class NeverListener implements DialogInterface.OnClickListener {
    public final boolean exit;
    public final SharedPreferences.Editor editor;
    public final Context context;

    public NeverListener(boolean exit, SharedPreferences.Editor editor, Context context) {
        this.exit = exit;
        this.editor = editor;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A passed-in editor may already hold other pending changes, and the commit below saves
        // them together with the flag.
        SharedPreferences.Editor rateEditor = editor != null ? editor
                : context.getSharedPreferences("rateus", Context.MODE_PRIVATE).edit();
        rateEditor.putBoolean("dontshowagain", true);
        // commit writes before it returns, so the flag is stored before the dialog is dismissed.
        rateEditor.commit();
        dialog.dismiss();
    }
}
