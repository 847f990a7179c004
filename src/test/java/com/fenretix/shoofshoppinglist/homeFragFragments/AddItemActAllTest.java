/*
 * Tests the all-items screen. It shows a grouped-by-category fragment or a flat list fragment
 * depending on the stored sort preferences, and its sort sheet rewrites those preferences and
 * reorders the rows. Three items are seeded under "Weekend" before each test, and rows() reads
 * each shown row as its title and detail joined by a colon.
 */
package com.fenretix.shoofshoppinglist.homeFragFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.AddItem.AddItemCatSort;
import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AlternateItemListFragment;
import unnamed.DbUtils;
import unnamed.ItemListFragment;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem2;

@RunWith(RobolectricTestRunner.class)
public class AddItemActAllTest {

    /**
     * The default preferences are the same store the screen reads its sort choice from.
     */
    private SharedPreferences prefs;

    @Before
    public void seed() {
        ShoofDbHelper db = new ShoofDbHelper(RuntimeEnvironment.getApplication());
        // Each entry holds title, category, price and order; order is what the custom sort uses.
        String[][] items = {{"Milk", "Grocery", "2.5", "3"}, {"Bread", "Bakery", "1.2", "1"}, {"Rice", "Grocery", "4", "2"}};
        for (String[] values : items) {
            ShoppingItem2 item = new ShoppingItem2();
            item.title = values[0];
            item.category = values[1];
            item.price = Double.parseDouble(values[2]);
            item.order = Integer.parseInt(values[3]);
            item.quantity = 1;
            db.insertItem(item, new long[]{DbUtils.insertValue("_tag_title", "Weekend", db.getWritableDatabase(), "_tags", null)});
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Lays out the window at 720x1280 and reads every row; in the grouped view the title is the
     * category and the detail is its item names, as in "Grocery:Milk, Rice".
     */
    private static List<String> rows(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        RecyclerView recycler = activity.findViewById(R.id.rvMain);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) row.findViewById(R.id.rowTitle)).getText() + ":" + ((TextView) row.findViewById(R.id.rowDetail)).getText());
        }
        return rows;
    }

    /**
     * Idles the looper so the fragment transaction and data load finish.
     */
    private static AddItemActAll open() {
        AddItemActAll screen = Robolectric.buildActivity(AddItemActAll.class, new Intent().putExtra("tag", "Weekend")).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * The fragment currently placed in the screen's container.
     */
    private static Fragment shown(AddItemActAll screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frameLayoutAddItem);
    }

    /**
     * Opens the sort sheet from the menu, taps the option and idles; it returns the sheet so its
     * check marks can be inspected.
     */
    private static Dialog sortBy(AddItemActAll screen, int option) {
        shadowOf(screen).clickMenuItem(R.id.menuAddItemSort);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(option).performClick();
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    @Test
    public void groupsTheItemsByCategoryWhenSortingByCategories() {
        // commit() writes the flag synchronously, before the screen reads it on create.
        prefs.edit().putBoolean("sortCats", true).commit();
        AddItemActAll screen = open();
        assertTrue(shown(screen) instanceof ItemListFragment);
        assertEquals(Arrays.asList("Grocery:Milk, Rice", "Bakery:Bread"), rows(screen));
    }

    @Test
    public void theGroupedScreenOfItsOwnShowsTheGroups() {
        AddItemCatSort screen = Robolectric.buildActivity(AddItemCatSort.class, new Intent().putExtra("tag", "Weekend")).setup().get();
        assertEquals(Arrays.asList("Grocery:Milk, Rice", "Bakery:Bread"), rows(screen));
    }

    @Test
    public void eachSortOptionReordersTheItemsAndIsRemembered() {
        AddItemActAll screen = open();
        // With no stored sort choice the screen shows the flat list fragment.
        assertTrue(shown(screen) instanceof AlternateItemListFragment);

        sortBy(screen, R.id.lySortPrice);
        assertTrue(prefs.getBoolean("sortPrice", false));
        // Price sorts from highest to lowest: Rice 4, Milk 2.5, Bread 1.2.
        assertEquals(Arrays.asList("Rice", "Milk", "Bread"), titles(rows(screen)));
        sortBy(screen, R.id.lySortAz);
        assertEquals(Arrays.asList("Bread", "Milk", "Rice"), titles(rows(screen)));
        sortBy(screen, R.id.lySortCustom);
        // Custom follows the order field from lowest to highest: Bread 1, Rice 2, Milk 3.
        assertEquals(Arrays.asList("Bread", "Rice", "Milk"), titles(rows(screen)));
        Dialog sheet = sortBy(screen, R.id.lySortCats);
        // Only the chosen option shows its check mark.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ivSortCats).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.ivSortAz).getVisibility());
        assertTrue(shown(screen) instanceof ItemListFragment);
        assertTrue(prefs.getBoolean("sortCats", false));

        // A freshly opened screen shows flat rows in the custom order, so the last choice is
        // stored and choosing another option cleared the category flag.
        sortBy(screen, R.id.lySortPrice);
        sortBy(screen, R.id.lySortCustom);
        assertEquals(Arrays.asList("Bread", "Rice", "Milk"), titles(rows(open())));
    }

    /**
     * Keeps the text before the first colon; the seeded titles contain no colon.
     */
    private static List<String> titles(List<String> rows) {
        List<String> titles = new ArrayList<>();
        for (String row : rows) {
            titles.add(row.substring(0, row.indexOf(':')));
        }
        return titles;
    }
}
