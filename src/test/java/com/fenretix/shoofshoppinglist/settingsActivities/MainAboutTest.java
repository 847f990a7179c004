/*
 * Tests the rate prompt on the main screen and the rating card on the about screen. Both are
 * driven by the "rateus" preferences file, which holds a launch counter, a first-launch time and a
 * never-again flag.
 */
package com.fenretix.shoofshoppinglist.settingsActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenretix.shoofshoppinglist.MainActivity;
import com.fenretix.shoofshoppinglist.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainAboutTest {

    /**
     * The test writes this file to set up each case and reads it back to check what the screens
     * stored.
     */
    private final SharedPreferences rate =
            RuntimeEnvironment.getApplication().getSharedPreferences("rateus", Context.MODE_PRIVATE);

    /**
     * Clicks the given button of the latest dialog and idles so any follow-up dialog shows, then
     * returns whatever dialog is now latest, which may be a new one.
     */
    private static AlertDialog press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theRatePromptComesAfterEnoughLaunchesAndNeverStopsIt() {
        // The stored username appears in the prompt's title.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("USERNAME", "Sam").commit();
        // Starting at a count of 3 with a first launch three days back, the first launch shows no
        // prompt, the second does, and the count then reads 5.
        rate.edit().putLong("launch_count", 3).putLong("date_firstlaunch", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Null means no dialog has been shown in this test so far.
        assertEquals(null, ShadowDialog.getLatestDialog());
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Hi Sam,", ((TextView) prompt.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(5, rate.getLong("launch_count", 0));

        // The positive button leads to a second, different dialog.
        AlertDialog second = press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(second != prompt && second.isShowing());
        // The negative button on that second dialog sets the never-again flag.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(rate.getBoolean("dontshowagain", false));
        // Clears the recorded dialogs so the null check below only sees what the next launch
        // shows.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theAboutRateCardOpensTheStoreOnceThePromptIsOff() {
        MainAbout about = Robolectric.buildActivity(MainAbout.class).setup().get();
        // The rating card stays hidden while the prompt can still appear.
        assertEquals(View.GONE, about.findViewById(R.id.cvRatingAbout).getVisibility());

        // With the never-again flag set, the card is shown and opens a dialog when tapped.
        rate.edit().putBoolean("dontshowagain", true).commit();
        about = Robolectric.buildActivity(MainAbout.class).setup().get();
        about.findViewById(R.id.cvRatingAbout).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        // Two confirmations start a view intent, read from the application's record of started
        // activities.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's package name.
        assertEquals("market://details?id=com.fenretix.shoofshoppinglist", store.getDataString());
    }
}
