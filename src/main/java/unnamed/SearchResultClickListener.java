package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.homeFragActivities.SearchFiilterActivity;

/**
 * Click handler for one search result row. It rebuilds the row's item from the tag data for
 * `activity.tagTitle`, then replaces it at `position` in both the adapter and the activity's list.
 */
public class SearchResultClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ItemAdapter2.ItemClickListener listener = owner.listener;
        // With no listener there is no activity to reach, so the click does nothing.
        if (listener == null) return;
        ShoppingItem2 item = this.item;
        int position = this.position;
        // The cast assumes the adapter's listener is always the search activity's handler. Any
        // other listener type throws `ClassCastException`.
        SearchFiilterActivity.ResultClickHandler handler = (SearchFiilterActivity.ResultClickHandler) listener;
        {
            String name = item.name;
            // A new item is built instead of changing the clicked one. Only name, order and note
            // carry over; the other fields come from the database below.
            ShoppingItem2 newItem = new ShoppingItem2();
            newItem.name = name;
            newItem.order = item.order;
            newItem.note = item.note;
            SearchFiilterActivity activity = handler.this$0;
            int entryCount = activity.dbHelper.countTagEntries(name, activity.tagTitle);
            if (entryCount > 0) {
                // One less than the stored tag count. For example, a count of 3 gives 2 and takes
                // the branch below; a count of 1 gives 0 and falls through to the insert.
                int totalAmount = activity.dbHelper.getTagCount(name, activity.tagTitle) - 1;
                if (totalAmount == 1) {
                    newItem.tagId = activity.dbHelper.getTagId(newItem.name, activity.tagTitle);
                    newItem.name = newItem.name;
                    newItem.type = totalAmount;
                    newItem.amount = activity.dbHelper.getAmount(newItem.name, activity.tagTitle);
                    SQLiteDatabase database = activity.dbHelper.getWritableDatabase();
                    ContentValues values = DbUtils.singleValue("_tag_title", activity.tagTitle);
                    long tagId = database.update("_tags", values, "_id = ?", new String[]{String.valueOf(0)});
                    activity.dbHelper.updateItemTags(newItem, new long[]{tagId});
                    // The adapter and `activity.items` are updated at the same position so they
                    // stay in step.
                    activity.adapter.setItem(newItem, position);
                    activity.items.set(position, newItem);
                    ((RecyclerView.e) activity.adapter).a.d(position, 1);
                    return;
                } else if (totalAmount != 0) {
                    newItem.tagId = activity.dbHelper.getTagId(newItem.name, activity.tagTitle);
                    newItem.name = newItem.name;
                    newItem.type = totalAmount;
                    newItem.amount = activity.dbHelper.getAmount(newItem.name, activity.tagTitle);
                    SQLiteDatabase database = activity.dbHelper.getWritableDatabase();
                    ContentValues values = DbUtils.singleValue("_tag_title", activity.tagTitle);
                    long tagId = database.update("_tags", values, "_id = ?", new String[]{String.valueOf(0)});
                    activity.dbHelper.updateItemTags(newItem, new long[]{tagId});
                    activity.adapter.setItem(newItem, position);
                    activity.items.set(position, newItem);
                    ((RecyclerView.e) activity.adapter).a.d(position, 1);
                    return;
                }
            }
            // Reached when the name has no entries under this tag, or the adjusted count is 0.
            // Then the item is inserted, and `type` takes `entryCount`, which may be 0.
            newItem.tagId = activity.dbHelper.getTagId(newItem.name, activity.tagTitle);
            newItem.name = newItem.name;
            newItem.type = entryCount;
            newItem.amount = activity.dbHelper.getAmount(newItem.name, activity.tagTitle);
            activity.dbHelper.insertItem(newItem, activity.tagTitle);
            activity.adapter.setItem(newItem, position);
            activity.items.set(position, newItem);
            ((RecyclerView.e) activity.adapter).a.d(position, 1);
        }
    }

    /**
     * `position` is fixed here and used as-is on every later click.
     */
    public SearchResultClickListener(ItemAdapter2 owner, ShoppingItem2 item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    public final ItemAdapter2 owner;
    public final ShoppingItem2 item;
    public final int position;
}
