/*
 * Binds each TrashItem to a shared row: its title, a detail line with location and date, and a
 * restore label. Each restore label gets a TrashRestoreListener for that row. The adapter makes
 * its own database helper from the given context and keeps an optional listener for restore
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.List;

/**
 * The lists in the trash, each with a restore control that puts it back.
 */
public class TrashAdapter extends RecyclerView.Adapter<RowHolder> {

    /**
     * Marks who is told of a restore; TrashActivity.RestoreCallback.
     */
    public interface ItemListener {
    }

    public final Context context;
    public final List<TrashItem> items;
    public final ShoofDbHelper dbHelper;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ItemListener itemListener;

    public TrashAdapter(Context context, List<TrashItem> items) {
        this.context = context;
        this.items = items;
        this.dbHelper = new ShoofDbHelper(context);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TrashItem item = items.get(position);
        holder.title.setText(item.title);
        // The date is read as epoch milliseconds and shown in the device's short date pattern. A
        // location of Market shows as Market, a middle dot, then the date.
        holder.detail.setText(item.locate + " \u00b7 " + DateFormat.getDateFormat(context).format(item.date));
        holder.value.setText(R.string.restore);
        // A new listener is made on each bind and carries the position at bind time. Later inserts
        // or removals leave it holding the old index until the row is bound again.
        holder.value.setOnClickListener(new TrashRestoreListener(this, item.title, item.date, item.locate, item, position));
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so a change to it shows only after the adapter is notified.
        return items.size();
    }
}
