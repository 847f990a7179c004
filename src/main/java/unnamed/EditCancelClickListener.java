/*
 * Button handler that cancels the dialog and then asks the fragment to hide the soft keyboard.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;

/**
 * Cancels the list edit dialog and hides the keyboard.
 */
public class EditCancelClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    public EditCancelClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // It calls cancel() rather than dismiss(), so any cancel listener attached to the dialog
        // runs as well.
        dialog.cancel();
        fragment.hideKeyboard();
    }
}
