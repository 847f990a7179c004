/*
 * Copies a list of shopping items into another list picked in a bottom sheet, writing them to the
 * database, then closes the sheet. The clicked ListInfo's title becomes the tag stored with every
 * copy. The checkbox decides whether the copies are written as unbought or as bought items.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class CopyItemsListener implements CopyListAdapter.ItemClickListener {

    public final AddItemActivity activity;
    public final AppCompatCheckBox checkBox;
    public final List items;
    public final BottomSheetDialog dialog;

    public CopyItemsListener(AddItemActivity activity, AppCompatCheckBox checkBox, List items, BottomSheetDialog dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, ListInfo listInfo, int position) {
        String tag = listInfo.title;
        // Checked stores the copies as unbought items, with tags in _tags. Unchecked stores them
        // as bought items, with tags in _bought_tags and the saved location as their label.
        if (checkBox.isChecked()) {
            Toast.makeText(activity, "Copy as Unbought", Toast.LENGTH_LONG).show();
            // copy each bought item back into the unbought list under the chosen tag
            for (int i = 0; i < items.size(); i++) {
                // Each element is cast to ShoppingItem, so any other type in the list throws
                // ClassCastException and stops the copy partway, leaving earlier items inserted.
                ShoppingItem source = (ShoppingItem) items.get(i);
                ShoppingItem2 item = new ShoppingItem2();
                item.title = source.title;
                item.quantity = source.quantity;
                item.price = source.price;
                item.units = source.unit;
                item.category = source.category;
                item.emoji = source.emoji;
                // insertValue runs once per item with the same tag title, and its returned id
                // links the new item to that tag.
                long tagId = DbUtils.insertValue("_tag_title", tag, activity.dbHelper.getWritableDatabase(), "_tags", null);
                activity.dbHelper.insertItem(item, new long[]{tagId});
            }
        } else {
            // Falls back to the literal text Location when no Location preference is stored. Every
            // bought copy gets this value as its label.
            String location = PreferenceManager.getDefaultSharedPreferences(activity).getString("Location", "Location");
            // copy each item into the bought list under the chosen tag
            for (int i = 0; i < items.size(); i++) {
                ShoppingItem source = (ShoppingItem) items.get(i);
                ShoppingItem item = new ShoppingItem();
                item.title = source.title;
                item.price = source.price;
                item.unit = source.unit;
                item.quantity = source.quantity;
                item.category = source.category;
                item.emoji = source.emoji;
                item.label = location;
                long tagId = DbUtils.insertValue("_Bought_tag_title", tag, activity.dbHelper.getWritableDatabase(), "_bought_tags", null);
                activity.dbHelper.insertBoughtItem(item, new long[]{tagId});
            }
        }
        // Runs after every item has been written. With an empty list nothing is inserted, but the
        // sheet still closes.
        dialog.cancel();
    }
}
