/*
 * Implements only the cancel callback, so it runs on back press, outside touch or cancel() but not
 * on a plain dismiss; when it runs, it has the fragment hide the soft keyboard.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;

/**
 * Hides the keyboard when the list edit dialog is cancelled.
 */
public class EditDismissListener implements DialogInterface.OnCancelListener {
    public final HomeFragment fragment;

    public EditDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.hideKeyboard();
    }
}
