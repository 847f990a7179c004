package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.settingsActivities.ActCategory;

public class CategoryDialogShowListener implements DialogInterface.OnShowListener {

    public final ActCategory category;
    public final AlertDialogHost dialog;

    public CategoryDialogShowListener(ActCategory category, AlertDialogHost dialog) {
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negative.setTextColor(category.getResources().getColor(R.color.darkGrey));
    }
}
