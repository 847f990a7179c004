/*
 * Button handler on a copy bottom sheet that closes the sheet and calls
 * AddItemActivity.showNewListDialog with the chosen items as the second argument and null as the
 * third, the reverse of CopyButtonListener.
 */
package unnamed;

import android.view.View;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Closes the copy sheet and asks for a new list to copy the selected items into.
 */
public class CopyToNewListener implements View.OnClickListener {
    public final AddItemActivity activity;
    /**
     * The list reference is stored as given, so changes made to that list before the click are
     * what get passed on.
     */
    public final List<ShoppingItem2> items;
    public final BottomSheetDialog sheet;

    public CopyToNewListener(AddItemActivity activity, List<ShoppingItem2> items, BottomSheetDialog sheet) {
        this.activity = activity;
        this.items = items;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
        AddItemActivity.showNewListDialog(activity, items, null);
    }
}
