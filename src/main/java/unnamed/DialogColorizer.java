/*
 * Show listener that recolors an AlertDialog's negative button with the app's darkGrey color.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.R;

public final class DialogColorizer implements DialogInterface.OnShowListener{
    public final AlertDialog dialog;
    public final Context context;

    public DialogColorizer(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Runs on show because AlertDialog buttons are available only once the dialog is created;
        // it uses the stored dialog, not the callback argument.
        Button negButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negButton.setTextColor(context.getResources().getColor(R.color.darkGrey));
    }
}
