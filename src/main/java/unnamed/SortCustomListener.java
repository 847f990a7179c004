/*
 * Saves the custom sort flags and turns on showDrag, then colours the label and shows only the
 * custom icon. It reorders the activity's own item list by each item's order field, starts the
 * sort action mode and redraws the whole list before closing the sheet.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;
import java.util.Comparator;

/**
 * Custom order: the items are shown in their stored order with drag handles, inside the sort
 * action mode whose done item ends the dragging.
 */
public class SortCustomListener implements View.OnClickListener {

    public final AddItemActivity activity;
    public final TextView sortCustomLabel;
    public final ImageView azIcon;
    public final ImageView priceIcon;
    public final ImageView customIcon;
    public final BottomSheetDialog dialog;

    public SortCustomListener(AddItemActivity activity, TextView sortCustomLabel, ImageView azIcon, ImageView priceIcon, ImageView customIcon, BottomSheetDialog dialog) {
        this.activity = activity;
        this.sortCustomLabel = sortCustomLabel;
        this.azIcon = azIcon;
        this.priceIcon = priceIcon;
        this.customIcon = customIcon;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        activity.editor.putBoolean("sortCustom", true);
        activity.editor.putBoolean("sortAz", false);
        activity.editor.putBoolean("sortPrice", false);
        // Only this listener sets showDrag; the A-to-Z listeners leave it as it is.
        activity.editor.putBoolean("showDrag", true);
        activity.editor.apply();

        sortCustomLabel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        azIcon.setVisibility(View.GONE);
        priceIcon.setVisibility(View.GONE);
        customIcon.setVisibility(View.VISIBLE);

        // The activity's list is sorted in place, so the adapter shows the new order.
        // Collections.sort is stable, so items with equal order values keep their current relative
        // order.
        Collections.sort(activity.items, new Comparator<ShoppingItem2>() {
            @Override
            public int compare(ShoppingItem2 first, ShoppingItem2 second) {
                // Ascending: an item with order 1 comes before one with order 4, because 1 - 4 is
                // negative.
                return first.order - second.order;
            }
        });
        // The returned mode is kept on the activity so it can be finished later; startActionMode
        // can return null.
        activity.sortActionMode = activity.startActionMode(activity.sortActionCallback);
        // A full refresh, because any position may have moved.
        activity.itemsAdapter.notifyDataSetChanged();
        dialog.cancel();
    }
}
