/*
 * Looks up the five row views once, when the holder is made, so adapters that use row_item can set
 * texts without searching the view tree on every bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

/**
 * The views of the shared list row, row_item: an emoji, a title over a detail line, a value at the
 * end and a remove icon.
 */
public class RowHolder extends RecyclerView.ViewHolder {
    public final TextView emoji;
    public final TextView title;
    public final TextView detail;
    public final TextView value;
    public final ImageView remove;

    public RowHolder(View itemView) {
        super(itemView);
        // findViewById gives null for an id missing from the layout, and that only fails later,
        // when an adapter touches the field.
        emoji = itemView.findViewById(R.id.rowEmoji);
        title = itemView.findViewById(R.id.rowTitle);
        detail = itemView.findViewById(R.id.rowDetail);
        value = itemView.findViewById(R.id.rowValue);
        remove = itemView.findViewById(R.id.ivRemove);
    }
}
