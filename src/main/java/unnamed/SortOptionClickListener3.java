/*
 * Handles the price option in the sort bottom sheet. It saves the choice, updates the sort icons,
 * re-sorts the list and closes the sheet.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SortOptionClickListener3 implements View.OnClickListener{

    public final AddItemActivity activity;
    public final TextView sortPriceLabel;
    public final ImageView azIcon;
    public final ImageView priceIcon;
    public final ImageView customIcon;
    public final BottomSheetDialog dialog;
    public SortOptionClickListener3(AddItemActivity activity, TextView sortPriceLabel, ImageView azIcon, ImageView priceIcon, ImageView customIcon, BottomSheetDialog dialog) {
        this.activity = activity;
        this.sortPriceLabel = sortPriceLabel;
        this.azIcon = azIcon;
        this.priceIcon = priceIcon;
        this.customIcon = customIcon;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A new editor is stored on the activity before it is used.
        activity.editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();

        // All three flags are written, so price is the only sort left true. apply() saves them in
        // the background.
        activity.editor.putBoolean("sortPrice", true);
        activity.editor.putBoolean("sortAz", false);
        activity.editor.putBoolean("sortCustom", false);
        activity.editor.apply();

        // The price label turns the primary colour and only the price icon stays visible, matching
        // the saved choice.
        sortPriceLabel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        azIcon.setVisibility(View.GONE);
        priceIcon.setVisibility(View.VISIBLE);
        customIcon.setVisibility(View.GONE);

        // The list is re-sorted before the dialog is cancelled.
        activity.sortByPrice();

        dialog.cancel();
    }
}
