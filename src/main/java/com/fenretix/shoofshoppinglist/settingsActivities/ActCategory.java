/*
 * Lists shopping categories and lets the user add one through a dialog. Categories stored in the
 * database come first, followed by built-in labels from a string array. The combined list is
 * sorted by how many distinct bought titles each category has, most first. The floating button
 * builds an AlertDialog around one reusable EditText, and its add, cancel, dismiss and
 * editor-action listeners all receive this activity so they can reach its fields. addCategory
 * inserts a row into the "_Cats" table, dismisses the dialog, hides the keyboard, appends the
 * category to the shared list and notifies the adapter.
 */
package com.fenretix.shoofshoppinglist.settingsActivities;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.CategoryAdapter;
import unnamed.CategoryAddClickListener;
import unnamed.CategoryCancelClickListener;
import unnamed.CategoryDismissListener;
import unnamed.CategoryEditorActionListener;
import unnamed.DialogColorizer;
import unnamed.ShoofDbHelper;
import unnamed.ValueHolder;

public class ActCategory extends BaseActivity {
    /**
     * One EditText is created per activity and reused by every dialog, which is why the click
     * handler detaches it from any earlier parent.
     */
    public EditText nameInput;
    public RecyclerView categoryList;
    public CategoryAdapter categoryAdapter;
    /**
     * The adapter holds this same list instance, so addCategory can append to it and just notify
     * the adapter.
     */
    public List<ValueHolder> categories = new ArrayList<>();
    public static final int initialIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        setSupportActionBar(findViewById(R.id.barCatSetting));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.category);
        nameInput = new EditText(this);

        categoryList = findViewById(R.id.rvSettingsCategory);

        final ShoofDbHelper dbHelper = new ShoofDbHelper(this);
        // Nothing removes duplicates between the database rows and the built-in labels, so a label
        // present in both is listed twice.
        categories.addAll(dbHelper.getCategories());

        List<String> categoryStringArrayList = Arrays.asList((getResources().getStringArray(R.array.Categories)));

        for (int i = 0; i < categoryStringArrayList.size(); i++) {
            String label = categoryStringArrayList.get(i);
            ValueHolder category = new ValueHolder();
            category.label = label;
            categories.add(category);
        }


        // most used categories first, ties in alphabetical order
        Collections.sort(categories, new Comparator<ValueHolder>() {
            @Override
            public int compare(ValueHolder t1, ValueHolder t2) {
                String s1 = t1.label;
                String s2 = t2.label;
                // Both counts are queried from the database inside compare, on every comparison
                // and with no caching. Sorting n categories therefore runs roughly 2·n·log n
                // queries.
                int count1 = dbHelper.countDistinctBoughtTitlesByCategory(s1);
                int count2 = dbHelper.countDistinctBoughtTitlesByCategory(s2);
                // If t1 has 5 bought titles and t2 has 2, the result is 2 - 5 = -3, so t1 sorts
                // first. With equal counts, the labels decide case-insensitively, so "bread" comes
                // before "Fruit".
                return count2 == count1 ? (s1.compareToIgnoreCase(s2)) : (count2 - count1);
            }
        });

        categoryAdapter = new CategoryAdapter(ActCategory.this, categories);
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        categoryList.setAdapter(categoryAdapter);

        final FloatingActionButton addCategoryButton = findViewById(R.id.fabSettingsAddCat);
        addCategoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewAddCat) {
                LinearLayout.LayoutParams paramsDialogListName = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // These margins are raw pixels, not dp, so their visible width depends on screen
                // density.
                paramsDialogListName.leftMargin = 8;
                paramsDialogListName.rightMargin = 8;
                nameInput.setLayoutParams(paramsDialogListName);

                AlertDialog.Builder builder = new AlertDialog.Builder(ActCategory.this);
                builder.setTitle(getResources().getString(R.string.newCat));
                // A dialog from an earlier tap may still own nameInput. Setting a view that
                // already has a parent throws, so it is detached first.
                if (nameInput.getParent() != null)
                    ((ViewGroup) nameInput.getParent()).removeView(nameInput);
                builder.setView(nameInput);
                nameInput.setSingleLine(true);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
                // The field is prefilled with the "new category" text and selects it all on focus,
                // so the first keystroke replaces it.
                nameInput.setText(getResources().getString(R.string.newCat));
                nameInput.setSelectAllOnFocus(true);

                builder.setPositiveButton(getResources().getString(R.string.add), new CategoryAddClickListener(ActCategory.this));
                builder.setNegativeButton(getResources().getString(R.string.cancel), new CategoryCancelClickListener(ActCategory.this));

                DialogInterface.OnDismissListener dismissListener = new CategoryDismissListener(ActCategory.this);
                builder.setOnDismissListener(dismissListener);

                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                final AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogColorizer(dialog, ActCategory.this));
                // The editor-action listener needs the created dialog, so it can only be attached
                // after create.
                nameInput.setOnEditorActionListener(new CategoryEditorActionListener(ActCategory.this, dialog));
                dialog.show();
            }
        });

    }

    /**
     * Writes the typed label to "_cats_title" and the new holder's count to "_cats_emoji". insert
     * reports an error by returning -1 rather than throwing, and that result is not checked here,
     * so the category is added to the list either way. The new entry is appended at the end, not
     * re-sorted, so it shows last until the screen is recreated.
     */
    public static void addCategory(ActCategory category, DialogInterface dialog, String userText) {
        ShoofDbHelper dbHelper = new ShoofDbHelper(category);
        ValueHolder newCategory = new ValueHolder();
        newCategory.label = userText;
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        ContentValues cvCategory = new ContentValues();
        cvCategory.put("_cats_title", newCategory.label);
        cvCategory.put("_cats_emoji", Integer.valueOf(newCategory.count));
        writableDatabase.insert("_Cats", null, cvCategory);
        // The helper is closed before any UI work, so the database connection is not held while
        // the list updates.
        dbHelper.close();

        dialog.dismiss();
        category.hideKeyboard();
        category.categories.add(newCategory);
        category.categoryAdapter.notifyDataSetChanged();
    }

    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    @Override
    public void onBackPressed() {
        // The back press is dispatched first, and the transition override then replaces the
        // animation of the closing screen.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // The up arrow closes with the same animation pair as the back key, so both exits look
            // alike.
            overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
        }
        return super.onOptionsItemSelected(item);
    }

}
