/*
 * Recolors the negative button of an alert dialog opened from ActCategory to the darkGrey color
 * resource once the dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.settingsActivities.ActCategory;

public class CategoryDialogShowListener implements DialogInterface.OnShowListener {

    public final ActCategory category;
    public final AlertDialog dialog;

    public CategoryDialogShowListener(ActCategory category, AlertDialog dialog) {
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The button is fetched in onShow because an AlertDialog's buttons are set up only when
        // the dialog is shown.
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negative.setTextColor(category.getResources().getColor(R.color.darkGrey));
    }
}
