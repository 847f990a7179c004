/*
 * Applies the price sort when its option is tapped. It stores sortPrice as the only true sort flag
 * in the default shared preferences, colors the label and shows only the second icon. It then
 * switches the activity to sort mode 1 and closes the bottom sheet.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragFragments.AddItemActAll;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SortOptionClickListener2 implements View.OnClickListener {


    public final AddItemActAll activity;
    public final TextView selectedLabel;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final BottomSheetDialog dialog;


    public SortOptionClickListener2(AddItemActAll activity, TextView selectedLabel, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, BottomSheetDialog dialog) {
        this.activity = activity;
        this.selectedLabel = selectedLabel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A new editor is stored on the activity, replacing whatever editor it held before.
        activity.editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        // All four flags are written in one apply, so none of the other three sort flags stays
        // true alongside sortPrice.
        activity.editor.putBoolean("sortPrice", true);
        activity.editor.putBoolean("sortAz", false);
        activity.editor.putBoolean("sortCustom", false);
        activity.editor.putBoolean("sortCats", false);
        activity.editor.apply();
        selectedLabel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        firstIcon.setVisibility(View.GONE);
        secondIcon.setVisibility(View.VISIBLE);
        thirdIcon.setVisibility(View.GONE);
        activity.setSortMode(1);
        dialog.cancel();
    }
}
