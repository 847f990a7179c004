/*
 * Lists categories for one item so one can be picked: those returned by
 * ShoofDbHelper.getCategories() come first, then the built-in titles from the Categories string
 * array. onCreate stores the incoming category title in the default shared preferences and passes
 * it, with the item ID, to CategoryAdapter2. It then scrolls to the position saved under
 * "ScrollToCat4rmEditItemPos". This activity sets no result itself, and back and the home button
 * both finish with the same left-to-right animation.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.CategoryAdapter2;
import unnamed.ShoofDbHelper;
import unnamed.ValueHolder;

public class ChooseCat extends BaseActivity {
    public String categoryTitle;
    public RecyclerView categoryList;
    public CategoryAdapter2 categoryAdapter;
    public ShoofDbHelper categoryStore;
    public List<ValueHolder> categories = new ArrayList<>();


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_cat);
        Toolbar toolbar = findViewById(R.id.barChooseCat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.category));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        categoryTitle = intent.getStringExtra("title");
        // A missing ID extra becomes 0.
        int itemId = intent.getIntExtra("ID", 0);
        SharedPreferences mPerf = PreferenceManager.getDefaultSharedPreferences(ChooseCat.this);
        SharedPreferences.Editor mEditor = mPerf.edit();
        mEditor.putString("CatTitle4rmEditItemAct", categoryTitle);
        // apply writes to disk in the background, but the new value is visible at once to other
        // readers of the same preferences.
        mEditor.apply();

        categoryStore = new ShoofDbHelper(this);
        categoryList = findViewById(R.id.rvChooseCat);
        // stored categories first, then the built-in ones
        categories.addAll(categoryStore.getCategories());
        List<String> categoryTitles = Arrays.asList(getResources().getStringArray(R.array.Categories));
        for (int i = 0; i < categoryTitles.size(); i++) {
            ValueHolder valueHolder = new ValueHolder();
            valueHolder.label = categoryTitles.get(i);
            categories.add(valueHolder);
        }
        // Any handling of a picked row lives in the adapter, which is given the incoming title and
        // item ID along with the combined list.
        categoryAdapter = new CategoryAdapter2(this, categories, categoryTitle, itemId);
        categoryList.setLayoutManager(new LinearLayoutManager(ChooseCat.this, RecyclerView.VERTICAL, false));
        categoryList.setAdapter(categoryAdapter);
        SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(ChooseCat.this);
        int catIndex = mPref.getInt("ScrollToCat4rmEditItemPos", 0);
        // With no saved position the list starts at the top; this class reads the saved index from
        // the default preferences but never writes it.
        categoryList.scrollToPosition(catIndex);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish comes before overridePendingTransition so the animation applies to this
                // close; the call then falls through to super.
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
