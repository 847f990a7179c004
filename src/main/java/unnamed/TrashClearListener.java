/*
 * Dialog button handler that empties the trash: it deletes every row returned by dbHelper.getTrash
 * from the _trash table by id, then resets the activity's list and views.
 */
package unnamed;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.fenretix.shoofshoppinglist.settingsActivities.TrashActivity;

import java.util.List;

public class TrashClearListener implements DialogInterface.OnClickListener {

    public final TrashActivity activity;


    public TrashClearListener(TrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        // The rows to delete are read fresh from the database, not taken from the activity's
        // in-memory list.
        List<TrashItem> trashItems = activity.dbHelper.getTrash();

        for(TrashItem item : trashItems) {
            // One delete per item, keyed by _trash_id; an empty trash runs no delete but still
            // refreshes the screen.
            db.delete("_trash",
                    "_trash_id = ?",
                    new String[] {String.valueOf(item.id)});
        }
        // The in-memory list is cleared, the adapter notified and the empty text shown only after the
        // table deletes.
        activity.trashItems.clear();
        activity.trashAdapter.notifyDataSetChanged();
        activity.updateEmptyView();

    }
}
