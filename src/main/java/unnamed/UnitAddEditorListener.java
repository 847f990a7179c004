/*
 * Editor action handler for the add-unit dialog. When the keyboard's Done action arrives, it
 * inserts the typed text as a new unit row stamped with the current time, tells the Units screen's
 * adapter to redraw, closes the dialog and refreshes the list. Other actions are ignored.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.settingsActivities.Units;

import java.util.Calendar;

public class UnitAddEditorListener implements TextView.OnEditorActionListener {
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Empty text is not rejected; it is inserted as a unit with an empty title.
            String newTagTitle = input.getText().toString();
            {
                Units u = this.units;
                {
                    // Milliseconds since the epoch, stored in the unit's date column.
                    long date = Calendar.getInstance().getTimeInMillis();
                    SQLiteDatabase writeableDb = this.units.dbHelper.getWritableDatabase();
                    ContentValues cv = DbUtils.contentValuesOf("_unit_title", newTagTitle);
                    cv.put("_unit_date", date);
                    writeableDb.insert("_units", null, cv);
                    this.units.unitAdapter.notifyDataSetChanged();
                    this.dialog.dismiss();
                    this.units.refreshList();
                }
            }
        }
        // Returns false even after handling Done, so the editor's default action still runs.
        return false;
    }

    public UnitAddEditorListener(Units u, EditText input, AlertDialog dialog) {
        this.units = u;
        this.input = input;
        this.dialog = dialog;
    }

    public final Units units;
    public final EditText input;
    public final AlertDialog dialog;
}
