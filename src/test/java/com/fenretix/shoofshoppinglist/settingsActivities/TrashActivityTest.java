/*
 * Robolectric tests of the trash screen, run against the same database the app opens. Before each
 * test two trashed lists are written straight into the "_trash" table, so every TrashActivity
 * starts with two rows. One test restores a row and checks the database, the remaining row and the
 * home tab of a newly built MainActivity. The other checks that the empty-trash button deletes
 * only after the dialog's positive button.
 */
package com.fenretix.shoofshoppinglist.settingsActivities;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.MainActivity;
import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DbUtils;
import unnamed.ShoofDbHelper;

@RunWith(RobolectricTestRunner.class)
public class TrashActivityTest {

    /**
     * Each test gets a new instance, so the helper is built again on the current test application.
     * The assertions rely on it reaching the same rows the activities read.
     */
    private final ShoofDbHelper db = new ShoofDbHelper(RuntimeEnvironment.getApplication());

    @Before
    public void trashTwoLists() {
        for (String title : new String[]{"Weekend", "Party"}) {
            ContentValues values = DbUtils.contentValuesOf("_trash_title", title);
            values.put("_trash_locate", "Market");
            // Every row gets a date as well as a title and location. The restore test expects
            // "Weekend", inserted first, to be shown at position 0.
            values.put("_trash_date", System.currentTimeMillis());
            db.getWritableDatabase().insert("_trash", null, values);
        }
    }

    private static RecyclerView rows(TrashActivity trash) {
        RecyclerView rows = trash.findViewById(R.id.rvTrash);
        // Without a layout pass a RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition returns null. It is called again after each change so
        // the rows reflect the adapter.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        return rows;
    }

    @Test
    public void aRestoredListLeavesTheTrashAndIsBackOnTheHomeTab() {
        TrashActivity trash = Robolectric.buildActivity(TrashActivity.class).setup().get();
        assertEquals(2, rows(trash).getAdapter().getItemCount());
        // Clicking the row's rowValue view restores the list. The next assertions show it leaves
        // the trash and the "Party" row moves up to position 0.
        rows(trash).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rowValue).performClick();

        assertEquals(1, db.getTrash().size());
        assertEquals("Party", ((TextView) rows(trash).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rowTitle)).getText().toString());
        // After a restore there is exactly one row under the tag "AEAAmet" with the list's title,
        // the same check HomeFragmentTest makes for a newly created list.
        assertEquals(1, db.countItemsByTagAndTitle("AEAAmet", "Weekend"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the looper lets the navigation host create HomeFragment before it is looked up.
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Weekend", home.listItems.get(0).title);
        assertEquals("Market", home.listItems.get(0).location);
    }

    @Test
    public void theTrashIsEmptiedOnlyAfterConfirming() {
        TrashActivity trash = Robolectric.buildActivity(TrashActivity.class).setup().get();
        // While the trash holds rows, the empty-trash text is hidden.
        assertEquals(View.GONE, trash.findViewById(R.id.tvTrashEmpty).getVisibility());
        trash.findViewById(R.id.fabEmptyTrash).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button must leave both rows in place.
        ShadowLooper.idleMainLooper();
        assertEquals(2, db.getTrash().size());

        trash.findViewById(R.id.fabEmptyTrash).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, db.getTrash().size());
        // After confirming, the adapter holds nothing and the empty text shows.
        assertEquals(0, rows(trash).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, trash.findViewById(R.id.tvTrashEmpty).getVisibility());
    }
}
