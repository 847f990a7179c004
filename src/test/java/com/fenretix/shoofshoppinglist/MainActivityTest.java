package com.fenretix.shoofshoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.navigation.Navigation;

import com.fenretix.shoofshoppinglist.chartFragActivities.Analytics;
import com.fenretix.shoofshoppinglist.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheHomeTabAndTheAnalyzeTabOpensAnalytics() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.navigation_home,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_home).getVisibility());
        assertEquals(activity.getString(R.string.title_home), activity.getSupportActionBar().getTitle().toString());

        activity.findViewById(R.id.navigation_analyze).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Analytics.class.getName(), started.getComponent().getClassName());
    }
}
