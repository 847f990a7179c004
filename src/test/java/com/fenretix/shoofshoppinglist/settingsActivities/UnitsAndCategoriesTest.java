/*
 * Robolectric tests for the settings screens that add units and categories through a name dialog.
 * Each dialog is submitted two ways: with its positive button, and with the keyboard's Done action
 * on the name field. The tests then read the result back from ShoofDbHelper, from the activity's
 * own lists, and, for categories, from two other activities that must show the new entry.
 */
package com.fenretix.shoofshoppinglist.settingsActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;
import com.fenretix.shoofshoppinglist.homeFragActivities.ChooseCat;
import com.fenretix.shoofshoppinglist.homeFragActivities.ItemCategoryAct;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ShoofDbHelper;
import unnamed.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class UnitsAndCategoriesTest {

    @Test
    public void aUnitAddedByDialogJoinsTheSavedAndBuiltInUnits() {
        Units units = Robolectric.buildActivity(Units.class).setup().get();
        // With nothing saved yet, the activity's list holds exactly the built-in units from
        // R.array.Units.
        int builtIn = units.getResources().getStringArray(R.array.Units).length;
        assertEquals(builtIn, units.units.size());
        units.findViewById(R.id.btnAddUnits).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etListName)).setText("crate");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The saved unit comes first, both in the stored units and in the combined list. So saved
        // units are placed ahead of the built-in ones.
        assertEquals("crate", units.dbHelper.getUnits().get(0).title);
        assertEquals(builtIn + 1, units.units.size());
        assertEquals("crate", units.units.get(0).title);
        assertEquals(builtIn + 1, ((RecyclerView) units.findViewById(R.id.rvUnits)).getAdapter().getItemCount());

        // IME_ACTION_DONE on the name field saves too, without the positive button. That is why
        // two units are stored afterwards.
        units.findViewById(R.id.btnAddUnits).performClick();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.etListName);
        name.setText("tray");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(2, units.dbHelper.getUnits().size());
    }

    @Test
    public void aCategoryAddedByDialogShowsInTheGridAndThePicker() {
        ActCategory categories = Robolectric.buildActivity(ActCategory.class).setup().get();
        categories.findViewById(R.id.fabSettingsAddCat).performClick();
        // nameInput is the activity's reference to the dialog's name field, so the test types
        // through the activity.
        categories.nameInput.setText("Snacks");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(labels(categories.categories).contains("Snacks"));

        // ItemCategoryAct is opened for a list through the "tag" extra, and its grid must include
        // the saved category.
        ItemCategoryAct grid = Robolectric.buildActivity(ItemCategoryAct.class, new Intent().putExtra("tag", "Weekend")).setup().get();
        assertTrue(labels(grid.categories).contains("Snacks"));
        // Opened with a "title" extra matching the new category, the picker lists that category
        // first.
        ChooseCat picker = Robolectric.buildActivity(ChooseCat.class, new Intent().putExtra("title", "Snacks")).setup().get();
        assertEquals("Snacks", picker.categories.get(0).label);

        categories.findViewById(R.id.fabSettingsAddCat).performClick();
        categories.nameInput.setText("Toys");
        categories.nameInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // getCategories returns 2, for "Snacks" and "Toys", so it holds only the categories added
        // here and none of the built-in ones.
        assertEquals(2, new ShoofDbHelper(categories).getCategories().size());
    }

    /**
     * Collects the labels so that membership can be checked with contains.
     */
    private static List<String> labels(List<ValueHolder> categories) {
        List<String> labels = new ArrayList<>();
        for (ValueHolder category : categories) {
            labels.add(category.label);
        }
        return labels;
    }
}
