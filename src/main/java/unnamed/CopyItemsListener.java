package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

import java.util.List;

public class CopyItemsListener implements CopyListAdapter.ItemClickListener {

    public final AddItemActivity activity;
    public final AppCompatCheckBox checkBox;
    public final List items;
    public final BottomSheet dialog;

    public CopyItemsListener(AddItemActivity activity, AppCompatCheckBox checkBox, List items, BottomSheet dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void copyItems(View view, ListInfo listInfo, int position) {
        String tag = listInfo.title;
        if (checkBox.isChecked()) {
            Toast.makeText(activity, "Copy as Unbought", Toast.LENGTH_LONG).show();
            // copy each bought item back into the unbought list under the chosen tag
            for (int i = 0; i < items.size(); i++) {
                BoughtItem source = (BoughtItem) items.get(i);
                ShoppingItem item = new ShoppingItem();
                item.name = source.name;
                item.quantity = source.quantity;
                item.price = source.price;
                item.unit = source.unit;
                item.categoryId = source.categoryId;
                long tagId = DbUtils.lookupId("_tag_title", tag, activity.dbHelper.getWritableDatabase(), "_tags", null);
                activity.dbHelper.addItem(item, new long[]{tagId});
            }
        } else {
            String location = PreferenceManager.getDefaultSharedPreferences(activity).getString("Location", "Location");
            // copy each item into the bought list under the chosen tag
            for (int i = 0; i < items.size(); i++) {
                BoughtItem source = (BoughtItem) items.get(i);
                BoughtItem item = new BoughtItem();
                item.name = source.name;
                item.price = source.price;
                item.unit = source.unit;
                item.quantity = source.quantity;
                item.categoryId = source.categoryId;
                item.location = location;
                long tagId = DbUtils.lookupId("_Bought_tag_title", tag, activity.dbHelper.getWritableDatabase(), "_bought_tags", null);
                activity.dbHelper.addBoughtItem(item, new long[]{tagId});
            }
        }
        dialog.cancel();
    }
}
