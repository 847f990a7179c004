package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity$ItemDragCallback;

/**
 * Starts a drag of the bound item as soon as it is touched.
 */
public class SwipeTouchListener implements View.OnTouchListener {
    public final ShoppingItem2 swipeHelper;
    public final ItemsAdapter.Holder holder;
    public final ItemsAdapter owner;
    public final int position;

    public SwipeTouchListener(ItemsAdapter itemAdapter, ItemsAdapter.Holder holder, ShoppingItem2 swipeHelper, int position) {
        this.owner = itemAdapter;
        this.holder = holder;
        this.swipeHelper = swipeHelper;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ItemsAdapter.DragStartListener callback = owner.callback;
        RecyclerView.ViewHolder viewHolder = holder;
        // Assumes the adapter's callback is an AddItemActivity$ItemDragCallback. Any other
        // callback type throws ClassCastException.
        ItemDragHelper dragHelper = ((AddItemActivity$ItemDragCallback) callback).this$0.dragHelper;

        // Start a drag only when the item has drag flags (0xff0000) and is attached to the list
        if ((dragHelper.callback.getMovementFlags(dragHelper.recyclerView, viewHolder) & 0xff0000) != 0
                && viewHolder.itemView.getParent() == dragHelper.recyclerView) {
            // The old tracker goes back to the pool before a new one is obtained. The offsets
            // reset so the drag starts from zero.
            VelocityTracker velocityTracker = dragHelper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            dragHelper.velocityTracker = VelocityTracker.obtain();
            dragHelper.dy = 0.0F;
            dragHelper.dx = 0.0F;
            // State 2 selects the item for dragging
            dragHelper.select(viewHolder, 2);
        }

        // Returns false so the touch is not consumed and the view still gets its normal handling.
        return false;
    }
}
