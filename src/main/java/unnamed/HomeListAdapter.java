/*
 * Recycler adapter for ListInfo rows showing a fixed emoji, the title, and the location with the
 * date. Selection lives in selectedItems, which this class only reads: each row's activated state
 * mirrors it, and a non-empty selection sends taps to the Listener. When nothing is selected, a
 * tap starts AddItemActivity with the list's title and location as extras. Long presses always go
 * to the Listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

import java.util.List;

/**
 * The shopping lists on the home tab. A tap opens the list unless rows are selected; a long press
 * selects, through the listener that the home fragment sets.
 */
public class HomeListAdapter extends RecyclerView.Adapter<RowHolder> {

    public interface Listener {
        void onClick(int position);

        void onLongClick(int position);
    }

    public final Context context;
    public final List<ListInfo> lists;
    public final ShoofDbHelper database;
    /**
     * Selected positions map to true; a deselected position is removed.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    public final SparseBooleanArray itemStates = new SparseBooleanArray();
    /**
     * -1 means there is no current index; resetCurrentIndex sets it back to -1.
     */
    public int currentSelectedIndex = -1;
    public Listener listener;

    public HomeListAdapter(Context context, List<ListInfo> lists) {
        this.context = context;
        this.lists = lists;
        this.database = new ShoofDbHelper(context.getApplicationContext());
    }

    public ListInfo getItem(int position) {
        return lists.get(position);
    }

    /**
     * The count of selected positions; a count of zero is what makes a tap open the list instead
     * of being reported.
     */
    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * The selected positions in ascending order.
     */
    public List<Integer> getSelectedItems() {
        return ItemsAdapter.positionsOf(selectedItems);
    }

    public void resetCurrentIndex() {
        currentSelectedIndex = -1;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        ListInfo list = lists.get(position);
        // Every row shows the same emoji, built from one fixed code point.
        holder.emoji.setText(new String(Character.toChars(128722)));
        holder.title.setText(list.title);
        // The location and date are joined by a middle dot, with the date in the device's short
        // date format for its locale.
        holder.detail.setText(list.location + " \u00b7 " + DateFormat.getDateFormat(context).format(list.date));
        // Positions missing from selectedItems count as unselected, so rebinding clears the
        // highlight on deselected rows.
        holder.itemView.setActivated(selectedItems.get(position, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a row moved since binding reports where it
                // is now.
                int pos = holder.getAdapterPosition();
                // With nothing selected, a tap opens the list; otherwise the tap goes to the
                // listener, and if no listener is set the tap is dropped.
                if (getSelectedItemCount() == 0) {
                    ListInfo clicked = lists.get(pos);
                    Intent intent = new Intent(context, AddItemActivity.class);
                    // The next screen is told which list to show only by its title and location.
                    intent.putExtra("tag", clicked.title);
                    intent.putExtra("Location", clicked.location);
                    context.startActivity(intent);
                } else if (listener != null) {
                    listener.onClick(pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onLongClick(holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so no ordinary click follows it, even
                // when no listener is set.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
