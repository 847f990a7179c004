/*
 * Click handler that restores a trashed shopping list. It inserts a new _lists row with the stored
 * title, date and location, deletes the trash entry, removes the row from the adapter and
 * refreshes it. When the restored list is the only list and has no items, it adds a tagged
 * placeholder item. It then asks TrashActivity to refresh through the adapter's item listener.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.fenretix.shoofshoppinglist.settingsActivities.TrashActivity;

public class TrashRestoreListener implements View.OnClickListener {
    public final String listName;
    public final long timestamp;
    public final String location;
    public final TrashAdapter adapter;
    public final TrashItem item;
    public final int position;

    public TrashRestoreListener(TrashAdapter adapter, String listName, long timestamp,
                                String location, TrashItem item, int position) {
        this.adapter = adapter;
        this.listName = listName;
        this.timestamp = timestamp;
        this.location = location;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SQLiteDatabase db = this.adapter.dbHelper.getWritableDatabase();

        ContentValues listValues = DbUtils.contentValuesOf("_lists_title", listName);
        listValues.put("_lists_date", timestamp);
        // The budget is not restored; the new row always starts at 0.0.
        listValues.put("_lists_budget", 0.0);
        listValues.put("_lists_location", location);

        // The list is inserted before the trash entry is deleted, so the list row exists before
        // its trash record goes.
        db.insert("_lists", null, listValues);

        this.adapter.dbHelper.deleteTrash(item.id);

        // Removes by the adapter position captured when this listener was constructed.
        this.adapter.items.remove(this.position);

        this.adapter.notifyDataSetChanged();

        // The restored list is empty and the only list: give it a placeholder item.
        if (adapter.dbHelper.countItemsByTag(listName) == 0 && adapter.dbHelper.countLists() == 1) {
            ShoppingItem2 emptyItem = new ShoppingItem2();
            emptyItem.title = "AEAAmet";
            emptyItem.price = 0.0;
            emptyItem.quantity = 1;
            emptyItem.emoji = 128522;
            emptyItem.category = "Unknown";
            SQLiteDatabase dbWrite = adapter.dbHelper.getWritableDatabase();
            // A new _tags row named after the list is inserted; its id is the single tag that
            // links the placeholder item to the list.
            long tag = DbUtils.insertValue("_tag_title", listName, dbWrite, "_tags", null);
            long[] tags = new long[] {tag};
            adapter.dbHelper.insertItem(emptyItem, tags);
        }

        TrashAdapter.ItemListener callback = adapter.itemListener;
        // Without an item listener the screen is not refreshed, but the database and adapter
        // changes above remain.
        if (callback == null) {
            return;
        }
        // The listener must be a TrashActivity.RestoreCallback; its activity reloads its data.
        TrashActivity activity = ((TrashActivity.RestoreCallback) callback).activity;
        activity.refresh();
    }
}
