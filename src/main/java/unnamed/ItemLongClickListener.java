/*
 * Long-click handler for an ItemsAdapter row that toggles selection of the row's position in
 * AddItemActivity through the adapter's selection listener.
 */
package unnamed;

import android.view.View;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemsAdapter host;
    public final ShoppingItem2 item;
    public final int position;

    public ItemLongClickListener(ItemsAdapter host, ShoppingItem2 item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ItemsAdapter adapter = this.host;
        ItemsAdapter.SelectionListener listener = adapter.listener;
        // With no listener set, it returns false so the long click is not consumed.
        if (listener == null) {
            return false;
        } else {
            int pos = this.position;
            // The listener is cast to AddItemActivity.SelectionHandler; the position is the one
            // captured when this handler was constructed.
            AddItemActivity.toggleItemSelection(((AddItemActivity.SelectionHandler) listener).activity, pos);
            return true;
        }
    }
}
