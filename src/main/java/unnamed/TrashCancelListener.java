/*
 * A negative button handler: it cancels the dialog, which also runs any cancel listener set on it,
 * and changes no data.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.settingsActivities.TrashActivity;

/**
 * Leaves the trash as it is.
 */
public class TrashCancelListener implements DialogInterface.OnClickListener {
    public final TrashActivity activity;

    public TrashCancelListener(TrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
