/*
 * Dialog button listener that reads the list name and location fields, writes them onto the
 * AddItemActivity and then calls its static saveNewList with the held item lists.
 */
package unnamed;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.AddItemActivity;

import java.util.List;

/**
 * Creates the new list named in the dialog, at the typed location when locations are switched on,
 * and copies the held items into it.
 */
public class AddListListener implements DialogInterface.OnClickListener {
    public final AddItemActivity activity;
    public final List items;
    public final EditText nameEdit;
    public final EditText locationEdit;
    public final List boughtItems;

    /**
     * items and boughtItems are passed through unchanged to saveNewList.
     */
    public AddListListener(AddItemActivity activity, List items, EditText nameEdit, EditText locationEdit, List boughtItems) {
        this.activity = activity;
        this.items = items;
        this.nameEdit = nameEdit;
        this.locationEdit = locationEdit;
        this.boughtItems = boughtItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The name and location are written onto the activity before saveNewList is called, not
        // passed to it.
        activity.listName = nameEdit.getText().toString();
        if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("SWITCHLOC", false)) {
            activity.selectedLocation = locationEdit.getText().toString();
        } else {
            // With SWITCHLOC off, which is the default, the location is the unknown string
            // whatever was typed.
            activity.selectedLocation = activity.getResources().getString(R.string.unknown);
        }
        AddItemActivity.saveNewList(activity, dialog, items, boughtItems);
    }
}
