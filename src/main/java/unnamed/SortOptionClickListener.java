/*
 * Click handler for the category sort option in a bottom sheet. It stores category sorting as the
 * only active sort preference and updates the label and buttons to match. It then sets the
 * activity's sort mode to 0 and closes the sheet.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragFragments.AddItemActAll;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SortOptionClickListener implements View.OnClickListener {
    public final AddItemActAll activity;
    public final TextView label;
    public final ImageView dirButton;
    public final ImageView sortButton;
    public final ImageView searchButton;
    public final BottomSheetDialog dialog;

    public SortOptionClickListener(AddItemActAll act, TextView labelEdit, ImageView dirButt, ImageView sortButt, ImageView searchButt, BottomSheetDialog slideDialog) {
        activity = act;
        label = labelEdit;
        dirButton = dirButt;
        sortButton = sortButt;
        searchButton = searchButt;
        dialog = slideDialog;
    }

    @Override
    public void onClick(View view) {
        // A new editor is stored on the activity. The other three sort flags are cleared so that
        // only sortCats stays true, and apply writes them asynchronously.
        activity.editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        activity.editor.putBoolean("sortAz", false);
        activity.editor.putBoolean("sortCustom", false);
        activity.editor.putBoolean("sortPrice", false);
        activity.editor.putBoolean("sortCats", true);
        activity.editor.apply();

        // The label takes the primary colour, the direction button is shown, and the sort and
        // search buttons are hidden.
        label.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        dirButton.setVisibility(View.VISIBLE);
        sortButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
        activity.setSortMode(0);
        // The sheet is cancelled only after the preferences, views and sort mode have been
        // updated.
        dialog.cancel();
    }
}
