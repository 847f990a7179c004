package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.homeFragActivities.SearchFiilterActivity;

/**
 * Click handler for one search result row. It rebuilds the row's item from the tag data for
 * `activity.tag`, then replaces it at `position` in both the adapter and the activity's list.
 */
public class SearchResultClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ItemAdapter2.ItemClickListener listener = owner.itemClickListener;
        // With no listener the click does nothing.
        if (listener == null) return;
        // The listener gets the row first, which lets its remove icon take away what was added.
        listener.onItemClick(view, position);
        ShoppingItem2 item = this.item;
        int position = this.position;
        {
            String name = item.title;
            // A new item is built instead of changing the clicked one. Only name, order, note,
            // emoji and category carry over; the other fields come from the database below.
            ShoppingItem2 newItem = new ShoppingItem2();
            newItem.title = name;
            newItem.order = item.order;
            newItem.note = item.note;
            newItem.emoji = item.emoji;
            newItem.category = item.category;
            // The adapter is created by the search activity, with itself as the context.
            SearchFiilterActivity activity = (SearchFiilterActivity) owner.context;
            // Where the clicked item stands among the favorites, which the shown rows may filter.
            int favoritePosition = activity.favoriteItems.indexOf(owner.items.get(position));
            int entryCount = activity.dbHelper.countItemsByTagAndTitle(name, activity.tag);
            if (entryCount > 0) {
                // One more than the stored quantity. For example, a quantity of 1 gives 2 and
                // takes the second branch below.
                int totalAmount = activity.dbHelper.findItemQuantityByTagAndTitle(name, activity.tag) + 1;
                if (totalAmount == 1) {
                    newItem.id = activity.dbHelper.findItemIdByTagAndTitle(newItem.title, activity.tag);
                    newItem.title = newItem.title;
                    newItem.quantity = totalAmount;
                    newItem.price = activity.dbHelper.findItemPriceByTagAndTitle(newItem.title, activity.tag);
                    SQLiteDatabase database = activity.dbHelper.getWritableDatabase();
                    ContentValues values = DbUtils.contentValuesOf("_tag_title", activity.tag);
                    long tagId = database.update("_tags", values, "_id = ?", new String[]{String.valueOf(0)});
                    activity.dbHelper.updateItem(newItem, new long[]{tagId});
                    // The adapter's row and the same item in `activity.favoriteItems` are replaced, so
                    // they stay in step.
                    activity.adapter.setItem(newItem, position);
                    activity.favoriteItems.set(favoritePosition, newItem);
                    activity.adapter.notifyItemRangeChanged(position, 1);
                    return;
                } else if (totalAmount != 0) {
                    newItem.id = activity.dbHelper.findItemIdByTagAndTitle(newItem.title, activity.tag);
                    newItem.title = newItem.title;
                    newItem.quantity = totalAmount;
                    newItem.price = activity.dbHelper.findItemPriceByTagAndTitle(newItem.title, activity.tag);
                    SQLiteDatabase database = activity.dbHelper.getWritableDatabase();
                    ContentValues values = DbUtils.contentValuesOf("_tag_title", activity.tag);
                    long tagId = database.update("_tags", values, "_id = ?", new String[]{String.valueOf(0)});
                    activity.dbHelper.updateItem(newItem, new long[]{tagId});
                    activity.adapter.setItem(newItem, position);
                    activity.favoriteItems.set(favoritePosition, newItem);
                    activity.adapter.notifyItemRangeChanged(position, 1);
                    return;
                }
            }
            // Reached when the name has no entries under this tag. Then the item is inserted with
            // a quantity of 1.
            newItem.id = activity.dbHelper.findItemIdByTagAndTitle(newItem.title, activity.tag);
            newItem.title = newItem.title;
            newItem.quantity = entryCount + 1;
            newItem.price = activity.dbHelper.findItemPriceByTagAndTitle(newItem.title, activity.tag);
            long tagRowId = DbUtils.insertValue("_tag_title", activity.tag, activity.dbHelper.getWritableDatabase(), "_tags", null);
            activity.dbHelper.insertItem(newItem, new long[]{tagRowId});
            activity.adapter.setItem(newItem, position);
            activity.favoriteItems.set(favoritePosition, newItem);
            activity.adapter.notifyItemRangeChanged(position, 1);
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
