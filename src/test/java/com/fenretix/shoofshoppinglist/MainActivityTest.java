/*
 * Drives MainActivity through setup and checks that it opens on the home destination, with
 * HomeFragment, the home text and the home title. It then taps the analyze tab, checks that
 * Analytics was asked to start, and goes through stop and restart. After returning, the bottom
 * navigation must show home as the selected item again.
 */
package com.fenretix.shoofshoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.navigation.Navigation;

import com.fenretix.shoofshoppinglist.chartFragActivities.Analytics;
import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheHomeTabAndTheAnalyzeTabOpensAnalyticsAndListsIsHighlightedOnReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Lets pending navigation and fragment work finish before the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.navigation_home,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        // The nav host's primary navigation fragment is the fragment currently on screen.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_home).getVisibility());
        assertEquals(activity.getString(R.string.title_home), activity.getSupportActionBar().getTitle().toString());

        activity.findViewById(R.id.navigation_analyze).performClick();
        // Robolectric records the start instead of running Analytics, so only the intent's target
        // class is checked.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Analytics.class.getName(), started.getComponent().getClassName());
        // Simulates leaving for Analytics and coming back; the check runs after resume.
        controller.pause().stop().restart().start().resume();
        // Home rather than analyze: the tapped tab must not stay selected after the return.
        assertEquals(R.id.navigation_home, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId());
    }
}
