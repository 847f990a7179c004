/*
 * Button handler that only dismisses its dialog and records no choice.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Closes the rate prompt; it may ask again on a later launch.
 */
public class LaterListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
