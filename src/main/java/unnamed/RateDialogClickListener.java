/*
 * Click handler that closes the current dialog and opens a rating prompt in its place. onClick
 * builds an AlertDialog from string resources with three buttons: the positive button goes to
 * OkSureListener, the neutral one to LaterListener, and the negative one to NeverListener, which
 * also gets the held preferences editor and alreadyRated flag. A DialogColorizer is attached as
 * the show listener before the dialog is displayed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.R;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The first dialog is dismissed before the new one is built, so the two are never shown
        // together.
        dialogInterface.dismiss();
        Context context = this.context;
        SharedPreferences.Editor editor = this.editor;
        boolean alreadyRated = this.alreadyRated;
        {
            String userName = PreferenceManager.getDefaultSharedPreferences(context).getString("USERNAME", context.getString(R.string.guest));
            LayoutInflater inflater = LayoutInflater.from(context);
            // The held context builds the dialog, so it must be one that can display dialogs.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            Resources res = (context.getResources());
            String text = (res.getString(R.string.rate));
            builder.setTitle(text);
            Resources res1 = (context.getResources());
            String title = (res1.getString(R.string.rateSum));
            builder.setMessage(title);
            Resources res2 = (context.getResources());
            String btpositive = (res2.getString(R.string.OkSure));
            OkSureListener okSureListener = new OkSureListener(context);
            {
                builder.setPositiveButton(btpositive, okSureListener);
            }
            Resources res3 = (context.getResources());
            String btneutral = (res3.getString(R.string.later));
            LaterListener laterListener = new LaterListener();
            {
                builder.setNeutralButton(btneutral, laterListener);
            }
            Resources res4 = (context.getResources());
            String btnegative = (res4.getString(R.string.never));
            // The editor and flag given at construction reach only the negative button's listener.
            NeverListener neverListener = new NeverListener(alreadyRated, editor, context);
            {
                builder.setNegativeButton(btnegative, neverListener);
            }
            AlertDialog alertDialog = builder.create();
            {
                // Must be set before show is called, because the show listener fires when the
                // dialog appears.
                alertDialog.setOnShowListener(new DialogColorizer(alertDialog, context));
            }
            alertDialog.show();
        }
    }

    public RateDialogClickListener(Context context, SharedPreferences.Editor editor, boolean alreadyRated) {
        this.context = context;
        this.editor = editor;
        this.alreadyRated = alreadyRated;
    }

    public final Context context;
    public final SharedPreferences.Editor editor;
    public final boolean alreadyRated;
}
