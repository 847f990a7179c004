/*
 * Handles the A-to-Z choice in AddItemActAll's sort sheet. It saves the sort flags, colours the
 * chosen label, shows only the A-to-Z icon, sets sort mode 2 on the activity and closes the sheet.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragFragments.AddItemActAll;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SortAzClickListener implements View.OnClickListener {
    public final AddItemActAll activity;
    public final TextView selectedLabel;
    public final ImageView azIcon;
    public final ImageView priceIcon;
    public final ImageView customIcon;
    public final BottomSheetDialog dialog;

    public SortAzClickListener(AddItemActAll activity, TextView selectedLabel, ImageView azIcon, ImageView priceIcon, ImageView customIcon, BottomSheetDialog dialog) {
        this.activity = activity;
        this.selectedLabel = selectedLabel;
        this.azIcon = azIcon;
        this.priceIcon = priceIcon;
        this.customIcon = customIcon;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A new editor is stored in the activity's field and replaces any editor held there
        // before.
        activity.editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // All four flags are written so that exactly one sort is true. sortCats is cleared here
        // too, which SortAzListener does not do.
        activity.editor.putBoolean("sortAz", true);
        activity.editor.putBoolean("sortPrice", false);
        activity.editor.putBoolean("sortCustom", false);
        activity.editor.putBoolean("sortCats", false);
        activity.editor.apply();
        selectedLabel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        azIcon.setVisibility(View.VISIBLE);
        priceIcon.setVisibility(View.GONE);
        customIcon.setVisibility(View.GONE);
        // 2 is the mode this listener sends for A to Z; SortCustomClickListener sends 3.
        activity.setSortMode(2);
        // cancel rather than dismiss, so any cancel listener on the sheet also runs.
        dialog.cancel();
    }
}
