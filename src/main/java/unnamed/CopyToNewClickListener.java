/*
 * Button handler on a copy bottom sheet that closes the sheet and opens the fragment's list
 * dialog, passing the source list name and the fragment's current copyBoughtChecked and
 * copySheetOpen values.
 */
package unnamed;

import android.view.View;

import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes the copy sheet and asks for a new list, into which the source list's checked kinds of
 * items are then copied.
 */
public class CopyToNewClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final String sourceListName;
    public final BottomSheetDialog sheet;

    public CopyToNewClickListener(HomeFragment fragment, String sourceListName, BottomSheetDialog sheet) {
        this.fragment = fragment;
        this.sourceListName = sourceListName;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
        // Both flags are read when the button is clicked, not when the listener is built, so
        // changes made on the fragment in between take effect.
        fragment.showListDialog(v, true, fragment.copyBoughtChecked, fragment.copySheetOpen, sourceListName,
                false, false, "");
    }
}
