/*
 * Hosts a two-tab analytics screen whose content area, frameLayout, holds one fragment at a time.
 * The two tab labels act as buttons: each click builds a fresh fragment through selectTab, swaps
 * it in with showFragment, and restyles both labels so the chosen one gets the oval background and
 * black text while the other turns white and grey. onCreate opens tab defaultTab, and the home
 * menu item closes the screen.
 */
package com.fenretix.shoofshoppinglist.chartFragActivities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsFragment;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CategoryAnalyticsFragment;

public class Analytics extends BaseActivity {
    public TextView itemsTab, catsTab;
    private List<Fragment> fragments = new ArrayList<>();
    // Tab shown when the screen opens
    public static final int defaultTab =0;
    /**
     * Replaces whatever fragment is in frameLayout and tags it with its class name so it can be
     * found by tag later; commit schedules the swap rather than running it at once.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment, fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analytics);

        itemsTab=findViewById(R.id.TabItems);
        catsTab=findViewById(R.id.TabsCats);

        catsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
                catsTab.setBackgroundResource(R.drawable.oval_textviewbg);
                catsTab.setTextColor(getResources().getColor(R.color.black));
                itemsTab.setBackgroundResource(R.color.white);
                itemsTab.setTextColor(getResources().getColor(R.color.grey));
            }
        });
        itemsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
                itemsTab.setBackgroundResource(R.drawable.oval_textviewbg);
                itemsTab.setTextColor(getResources().getColor(R.color.black));
                catsTab.setBackgroundResource(R.color.white);
                catsTab.setTextColor(getResources().getColor(R.color.grey));
            }
        });

        // The labels' starting look comes from the layout, not from this call, which only swaps in
        // the fragment.
        selectTab(defaultTab);
        AppUtils.setLightStatusBar(getWindow().getDecorView(),this);
    }
    public final void selectTab(int position) {
        // Any position other than 0 or 1 returns early and leaves the current fragment in place;
        // clicking a tab that is already selected still replaces its fragment with a new instance.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new AnalyticsFragment();
                break;
            case 1:
                fragment = new CategoryAnalyticsFragment();
                break;
            default:
                return;
        }

        showFragment(fragment);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
