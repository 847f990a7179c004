/*
 * Dialog button listener that passes the held ActCategory, the dialog and the typed name to
 * ActCategory.addCategory.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenretix.shoofshoppinglist.settingsActivities.ActCategory;

/**
 * The new-category dialog's add button: saves the typed name as a category.
 */
public class CategoryAddClickListener implements DialogInterface.OnClickListener {
    public final ActCategory activity;

    public CategoryAddClickListener(ActCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The name field is read when the button is pressed, so it holds the final typed text.
        ActCategory.addCategory(activity, dialog, activity.nameInput.getText().toString());
    }
}
