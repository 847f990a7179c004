/*
 * Shows the shopping item list inside a fragment frame and lets the user change its sort order
 * from the options menu. At startup the "sortCats" preference picks between a category-grouped
 * fragment and a flat one. onCreate and setSortMode both go through selectFragment, which builds
 * the fragment and hands it to showFragment for a replace transaction. The options menu retitles
 * its price item from the "ShowPrice" preference each time it is prepared. Its sort item builds a
 * new bottom sheet each time, and every row's click listener receives this activity, that row's
 * views and the dialog.
 */
package com.fenretix.shoofshoppinglist.homeFragFragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenretix.shoofshoppinglist.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.AlternateItemListFragment;
import unnamed.BaseActivity;
import unnamed.ItemListFragment;
import unnamed.SortAzClickListener;
import unnamed.SortCustomClickListener;
import unnamed.SortOptionClickListener;
import unnamed.SortOptionClickListener2;

public class AddItemActAll extends BaseActivity {
    public SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_item_act_all);
        setSupportActionBar(findViewById(R.id.barAddItemAll));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // "sortCats" defaults to false, so with nothing stored the screen opens on the flat
        // AlternateItemListFragment.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("sortCats", false)) {
            selectFragment(0);
        } else {
            selectFragment(1);
        }
    }

    /**
     * Selecting {@code fragment} depending on whether sorting by categories is on.</br>
     * Sort by categories on: {@link ItemListFragment} </br>
     * Sort by categories off: {@link AlternateItemListFragment}
     *
     * @param pos 0 for {@link ItemListFragment}, 1 for {@link AlternateItemListFragment};
     *            any other value shows nothing.
     */
    public final void selectFragment(int pos) {
        Fragment fragment = null;
        switch (pos) {
            case 0:
                fragment = new ItemListFragment();
                break;
            case 1:
                fragment = new AlternateItemListFragment();
                break;
        }
        // This check turns any pos other than 0 or 1 into a no-op. Without it, showFragment would
        // call getClass on null and crash.
        if (fragment != null) {
            showFragment(fragment);
        }
    }

    /**
     * Shows the items in the sort mode chosen on the sort sheet: 0 grouped by category, otherwise
     * one per row in the stored order (1 by price, 2 A to Z, 3 custom).
     */
    public final void setSortMode(int mode) {
        // Any non-zero mode, negative ones included, collapses to position 1. Switching between
        // price, A to Z and custom therefore builds a new flat fragment each time, and only mode 0
        // gives the grouped one.
        selectFragment(mode == 0 ? 0 : 1);
    }

    /**
     * Replaces the content frame with the given fragment, tagged with its class name.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fh = fm.beginTransaction();
        // Replace removes whatever fragment is in frameLayoutAddItem, so only one list fragment is
        // present at a time. The tag is the fragment class's full name, so a lookup by tag finds
        // the current one by its kind.
        fh.replace(R.id.frameLayoutAddItem, fragment, fragment.getClass().getName());
        // The transaction is not added to the back stack, so Back leaves the activity instead of
        // restoring the previous fragment. commit only schedules the change, and it does not run
        // immediately.
        fh.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu_addItemAct) {
        getMenuInflater().inflate(R.menu.add_item_act_menu, menu_addItemAct);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menuAddItemPrepare) {
        // "ShowPrice" defaults to true, so the item reads "hide prices" until false is stored. The
        // menu is prepared before it is shown, so the title follows the latest stored value.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ShowPrice", true)) {
            menuAddItemPrepare.findItem(R.id.menuAddItemShowPrice).setTitle(R.string.hidePrices);
        } else {
            menuAddItemPrepare.findItem(R.id.menuAddItemShowPrice).setTitle(R.string.showPrice);
        }
        return super.onPrepareOptionsMenu(menuAddItemPrepare);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem itemSel) {
        if (itemSel.getItemId() == android.R.id.home) {
            // overridePendingTransition must follow finish directly so the left-to-right slide
            // replaces the default exit animation.
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } else if (itemSel.getItemId() == R.id.menuAddItemShowPrice) {

        } else if (itemSel.getItemId() == R.id.menuAddItemSort) {
            // The layout is inflated with no parent because the dialog adopts it as its content
            // view. The row views are looked up through the dialog only after setContentView.
            View viewSel = getLayoutInflater().inflate(R.layout.bottom_sheet_sort, null);
            final BottomSheetDialog dialogSel = new BottomSheetDialog(this);
            dialogSel.setContentView(viewSel);

            LinearLayout lySortAzSel = dialogSel.findViewById(R.id.lySortAz);
            LinearLayout lySortPriceSel = dialogSel.findViewById(R.id.lySortPrice);
            LinearLayout lySortCustomSel = dialogSel.findViewById(R.id.lySortCustom);
            LinearLayout lySortCats = dialogSel.findViewById(R.id.lySortCats);

            TextView txtViewSortAzSel = dialogSel.findViewById(R.id.tvSortBSaz);
            TextView txtViewSortPriceSel = dialogSel.findViewById(R.id.tvSortBSprice);
            TextView txtViewSortCustomSel = dialogSel.findViewById(R.id.tvSortBScust);
            TextView txtViewSortCatsSel = dialogSel.findViewById(R.id.tvSortBScats);

            ImageView imgViewSortAzSel = dialogSel.findViewById(R.id.ivSortAz);
            ImageView imgViewSortPriceSel = dialogSel.findViewById(R.id.ivSortPrice);
            ImageView imgViewSortCustomSel = dialogSel.findViewById(R.id.ivSortCust);
            ImageView imgViewSortCatsSel = dialogSel.findViewById(R.id.ivSortCats);

            // All four flags default to false, so with nothing stored no row is highlighted.
            boolean sAz = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("sortAz", false);
            boolean sPrice = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("sortPrice", false);
            boolean sCustom = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("sortCustom", false);
            boolean sCats = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("sortCats", false);

            // Only the first true flag, checked in the order price, A to Z, custom, categories,
            // gets the primary colour and its icon. For example, if sortAz and sortCats are both
            // true, only the A to Z row is marked.
            if (sPrice) {
                txtViewSortPriceSel.setTextColor(getResources().getColor(R.color.colorPrimary));
                imgViewSortPriceSel.setVisibility(View.VISIBLE);
            } else if (sAz) {
                txtViewSortAzSel.setTextColor(getResources().getColor(R.color.colorPrimary));
                imgViewSortAzSel.setVisibility(View.VISIBLE);
            } else if (sCustom) {
                txtViewSortCustomSel.setTextColor(getResources().getColor(R.color.colorPrimary));
                imgViewSortCustomSel.setVisibility(View.VISIBLE);
            } else if (sCats) {
                txtViewSortCatsSel.setTextColor(getResources().getColor(R.color.colorPrimary));
                imgViewSortCatsSel.setVisibility(View.VISIBLE);
            }

//our buttons
            lySortAzSel.setOnClickListener(new SortAzClickListener(this, txtViewSortAzSel, imgViewSortAzSel, imgViewSortPriceSel, imgViewSortCustomSel, dialogSel));
            lySortCats.setOnClickListener(new SortOptionClickListener(this, txtViewSortCatsSel, imgViewSortCatsSel, imgViewSortPriceSel, imgViewSortCustomSel, dialogSel));
            lySortPriceSel.setOnClickListener(new SortOptionClickListener2(this, txtViewSortPriceSel, imgViewSortAzSel, imgViewSortPriceSel, imgViewSortCustomSel, dialogSel));
            lySortCustomSel.setOnClickListener(new SortCustomClickListener(this, txtViewSortCustomSel, imgViewSortAzSel, imgViewSortPriceSel, imgViewSortCustomSel, dialogSel));
            // The sheet is shown only after every row has its listener, so a tap can never reach a
            // row without one.
            dialogSel.show();
        }
        // The superclass result is returned for every item, handled ones included.
        return super.onOptionsItemSelected(itemSel);

    }


}
