/*
 * Copies the given id and the typed title onto the item and writes it through the database helper.
 * It then replaces the matching entry in the activity's list and redraws only that row.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

/**
 * Saves the name typed into the rename dialog to the item, in the database and in the list.
 */
public class RenameSaveListener implements DialogInterface.OnClickListener {
    public final AddItemActivity activity;
    public final ShoppingItem2 item;
    public final int id;

    public RenameSaveListener(AddItemActivity activity, ShoppingItem2 item, int id) {
        this.activity = activity;
        this.item = item;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        item.id = id;
        item.title = activity.renameEditText.getText().toString();
        activity.dbHelper.updateItem(item, new long[0]);
        // ShoppingItem2 does not override equals, so indexOf matches this exact object. A copy
        // with the same id gives -1, and then only the database changes.
        int position = activity.items.indexOf(item);
        if (position >= 0) {
            activity.items.set(position, item);
            activity.itemsAdapter.notifyItemChanged(position);
        }
        activity.hideKeyboard();
    }
}
