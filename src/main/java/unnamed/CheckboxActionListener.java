/*
 * Handles a tap on a list in a copy dialog: the two checkboxes decide which copies run from
 * groupKey to the tapped list's title, then the home list refreshes and the dialog closes.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CheckboxActionListener implements CopyListAdapter.ItemClickListener {


    public final HomeFragment home;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final String groupKey;
    public final BottomSheetDialog dialog;


    public CheckboxActionListener(HomeFragment home, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, String groupKey, BottomSheetDialog dialog) {
        this.home = home;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.groupKey = groupKey;
        this.dialog = dialog;
    }


    @Override
    public void onItemClick(View view, ListInfo listInfo, int position) {
        String tag = listInfo.title;
        // Only the first box runs copyBoughtItemsToTag and only the second runs copyItemsToTag;
        // both boxes run the bought copy first, then the other. With neither checked the method
        // returns early, so nothing refreshes and the dialog stays open.
        if (this.firstCheckBox.isChecked() && !this.secondCheckBox.isChecked()) {
            this.home.copyBoughtItemsToTag(this.groupKey, tag);
        } else if (this.secondCheckBox.isChecked() && !this.firstCheckBox.isChecked()) {
            this.home.copyItemsToTag(this.groupKey, tag);
        } else if (this.firstCheckBox.isChecked() && this.secondCheckBox.isChecked()) {
            this.home.copyBoughtItemsToTag(this.groupKey, tag);
            this.home.copyItemsToTag(this.groupKey, tag);
        } else
            return;
        this.home.listAdapter.notifyDataSetChanged();
        this.dialog.cancel();
    }
}
