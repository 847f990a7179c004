/*
 * The A-to-Z choice for AddItemActivity's sort sheet. It saves the flags, colours the label, shows
 * only the A-to-Z icon, sorts through sortByName and closes the sheet.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SortAzListener implements View.OnClickListener {

    public final AddItemActivity activity;
    public final TextView sortAzLabel;
    public final ImageView azIcon;
    public final ImageView priceIcon;
    public final ImageView customIcon;
    public final BottomSheetDialog dialog;

    public SortAzListener(AddItemActivity activity, TextView sortAzLabel, ImageView azIcon, ImageView priceIcon, ImageView customIcon, BottomSheetDialog dialog) {
        this.activity = activity;
        this.sortAzLabel = sortAzLabel;
        this.azIcon = azIcon;
        this.priceIcon = priceIcon;
        this.customIcon = customIcon;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // Only three flags are written here, so sortCats and showDrag keep whatever values they
        // had.
        activity.editor.putBoolean("sortAz", true);
        activity.editor.putBoolean("sortPrice", false);
        activity.editor.putBoolean("sortCustom", false);
        activity.editor.apply();

        sortAzLabel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        azIcon.setVisibility(View.VISIBLE);
        priceIcon.setVisibility(View.GONE);
        customIcon.setVisibility(View.GONE);

        // apply has already updated the preferences in memory, so code run by the sort that reads
        // these flags sees the new values.
        activity.sortByName();
        // cancel, so any cancel listener on the sheet runs too.
        dialog.cancel();
    }
}
