/*
 * Shows each TagRecord's title in the shared row layout. Only the title view is set; the emoji,
 * detail, value and remove views keep their layout defaults. The list reference is kept as given,
 * so changes to it appear once the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.List;

/**
 * The saved and built-in units, one per row.
 */
public class UnitAdapter extends RecyclerView.Adapter<RowHolder> {

    public final Context context;
    public final List<TagRecord> units;

    public UnitAdapter(Context context, List<TagRecord> units) {
        this.context = context;
        this.units = units;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(units.get(position).title);
    }

    @Override
    public int getItemCount() {
        return units.size();
    }
}
