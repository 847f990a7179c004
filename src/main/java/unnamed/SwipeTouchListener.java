package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivityItemDragCallback;

/**
 * Starts a drag of the bound item as soon as it is touched.
 */
public class SwipeTouchListener implements View.OnTouchListener {
    public final ShoppingItem2 item;
    public final ItemsAdapter.Holder holder;
    public final ItemsAdapter owner;
    public final int position;

    public SwipeTouchListener(ItemsAdapter itemAdapter, ItemsAdapter.Holder holder, ShoppingItem2 item, int position) {
        this.owner = itemAdapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ItemsAdapter.DragStartListener callback = owner.callback;
        RecyclerView.ViewHolder viewHolder = holder;
        // Assumes the adapter's callback is an AddItemActivityItemDragCallback. Any other
        // callback type throws ClassCastException.
        ItemTouchHelper dragHelper = ((AddItemActivityItemDragCallback) callback).activity.dragHelper;

        // The helper starts the drag only when the item has drag flags and is attached to the list.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragHelper.startDrag(viewHolder);
        }

        // Returns false so the touch is not consumed and the view still gets its normal handling.
        return false;
    }
}
