/*
 * Button handler on a copy bottom sheet that closes the sheet, then calls
 * AddItemActivity.showNewListDialog with null as the second argument and the bought items as the
 * third.
 */
package unnamed;

import android.view.View;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Closes the copy sheet and asks for a new list to copy the selected bought items into.
 */
public class CopyButtonListener implements View.OnClickListener {
    public final AddItemActivity activity;
    public final List<ShoppingItem> boughtItems;
    public final BottomSheetDialog sheet;

    public CopyButtonListener(AddItemActivity activity, List<ShoppingItem> boughtItems, BottomSheetDialog sheet) {
        this.activity = activity;
        this.boughtItems = boughtItems;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed before the dialog opens, so only the new-list dialog stays on
        // screen.
        sheet.dismiss();
        AddItemActivity.showNewListDialog(activity, null, boughtItems);
    }
}
