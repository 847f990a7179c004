/*
 * Robolectric tests for the Settings screen. They cover opening it from the toolbar logo, the text
 * input dialog for name, currency and budget, choosing a profile picture through the Pictures
 * provider with the storage permission flow, the switches and their rows, and the invite share.
 * Each test checks the default shared preferences that Settings writes. Pictures answers the
 * picker's content uri with either a file path or only a name.
 */
package com.fenretix.shoofshoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The same default preferences that Settings writes, so each assertion reads the stored value
     * directly.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static Settings open() {
        // setup runs create, start and resume, so the views are ready to click.
        return Robolectric.buildActivity(Settings.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theToolbarLogoOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View logo = null;
        // Keeps the last ImageView child of the toolbar as the logo; with none, logo stays null
        // and performClick throws.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageView) {
                logo = main.toolbar.getChildAt(i);
            }
        }
        logo.performClick();
        assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theUserNameAndTheCurrencyAreSavedFromTheInputDialog() {
        Settings settings = open();
        settings.findViewById(R.id.lyUsrName).performClick();
        // With no name saved yet, the dialog opens already filled with Guest.
        assertEquals("Guest", settings.inputField.getText().toString());
        settings.inputField.setText("Sam");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the button press before the stored name is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("Sam", prefs.getString("USERNAME", null));
        assertEquals("Sam", text(settings, R.id.tvUserName));

        settings.findViewById(R.id.lyCurrency).performClick();
        settings.inputField.setText("\u20ac");
        // Done on the field saves without any button press and closes the dialog.
        settings.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("\u20ac", prefs.getString("CURRENCY", null));
        assertEquals(settings.getString(R.string.currency) + ": \u20ac", text(settings, R.id.tvCurrencySum));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        settings.findViewById(R.id.lyUsrName).performClick();
        // An empty name is stored as an empty string, not rejected.
        settings.inputField.setText("");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", prefs.getString("USERNAME", null));
        settings.findViewById(R.id.lyCurrency).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button leaves the earlier currency stored.
        ShadowLooper.idleMainLooper();
        assertEquals("\u20ac", prefs.getString("CURRENCY", null));

        settings.showInputDialog("Cancel", "Budget", "BUDGET", false, true, false);
        // Done on an empty budget field keeps the dialog open, unlike the empty name above.
        settings.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settings.inputField.setText("1234");
        settings.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The budget is stored as a long, so typing 1234 reads back as 1234.
        assertEquals(1234, prefs.getLong("BUDGET", 0));
    }

    /** Answers the image picker's content uri with the path of a real picture, or with its name alone when there is no path. */
    public static class Pictures extends ContentProvider {
        /**
         * Static, so the test can set it before Robolectric creates the provider; null switches
         * the column to DISPLAY_NAME.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // When path is null the cursor has no DATA column, so getColumnIndex for DATA returns
            // -1.
            MatrixCursor cursor = new MatrixCursor(new String[]{path == null ? MediaStore.Images.Media.DISPLAY_NAME : MediaStore.Images.Media.DATA});
            // Always one row, whatever uri, projection or selection is asked for.
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureFromTheGalleryBecomesTheRoundProfilePictureAndTheLogo() throws Exception {
        // A real 40 by 40 PNG on disk, so the saved path can be decoded into a bitmap.
        File picture = File.createTempFile("profile", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pictures.path = picture.getPath();
        // Registers the provider under the authority pictures, which the content uri below uses.
        Robolectric.setupContentProvider(Pictures.class, "pictures");

        Settings settings = open();
        // Makes the permission check report that a rationale should be shown; the test then
        // expects a dialog whose positive button asks for the permission.
        shadowOf(settings.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        settings.findViewById(R.id.ivProfile).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // 123 is the request code Settings asks with, and the result passed below reuses it.
        assertEquals(123, shadowOf(settings).getLastRequestedPermission().requestCode);
        // Robolectric shows no system prompt, so the grant is set here and the result callback is
        // called by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        settings.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The picker comes wrapped in a chooser, and the inner intent is ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Calls the result handler directly with the provider's uri, in place of a user's pick.
        settings.onActivityResult(settings.imageRequestCode, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://pictures/1")));
        assertEquals(picture.getPath(), prefs.getString("PROFILE", null));
        // The profile view gets a circular drawable made from the picture.
        assertTrue(((RoundedBitmapDrawable) ((ImageView) settings.findViewById(R.id.ivProfile)).getDrawable()).isCircular());
        // A new MainActivity reads the saved picture and uses it as the toolbar logo.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.toolbar.getLogo() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void aPictureWithNoFilePathKeepsTheSavedOne() {
        // Without a path, Pictures answers with a DISPLAY_NAME column only.
        Pictures.path = null;
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        // commit is synchronous, so open() already sees the permission flag and the earlier
        // picture.
        prefs.edit().putBoolean("StoragePermissions", true).putString("PROFILE", "/sdcard/old.png").commit();
        Settings settings = open();
        settings.onActivityResult(settings.imageRequestCode, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://pictures/1")));
        // A uri with no file path leaves the saved picture unchanged.
        assertEquals("/sdcard/old.png", prefs.getString("PROFILE", null));
    }

    @Test
    public void theSwitchesAndTheirRowsToggleTheirSettings() {
        Settings settings = open();
        SwitchCompat locations = settings.findViewById(R.id.settingSwitchLoc);
        locations.performClick();
        assertTrue(prefs.getBoolean("SWITCHLOC", false));
        // Tapping the row toggles as well, so SWITCHLOC goes back to false and the switch is
        // unchecked.
        settings.findViewById(R.id.lySwitchLocSetting).performClick();
        assertFalse(prefs.getBoolean("SWITCHLOC", true));
        assertFalse(locations.isChecked());

        // A tap on the row alone both stores true and checks the switch.
        settings.findViewById(R.id.lypriceQSetting).performClick();
        assertTrue(prefs.getBoolean("PRICEQUANTchecked", false));
        assertTrue(((SwitchCompat) settings.findViewById(R.id.switchPriceQuant)).isChecked());
        ((SwitchCompat) settings.findViewById(R.id.switchPriceQuant)).performClick();
        assertFalse(prefs.getBoolean("PRICEQUANTchecked", true));
    }

    @Test
    public void invitingSharesTheStoreLinkAndTheAdFlagIsUsedOnReturn() {
        Settings settings = open();
        settings.findViewById(R.id.lyInvite).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // The share intent sits inside a chooser; its text must end with this package's store id.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith("id=com.fenretix.shoofshoppinglist"));
        // Inviting sets AdPrefSetting to true, and onResume clears it.
        assertTrue(prefs.getBoolean("AdPrefSetting", false));
        // Called directly to stand for returning from the share sheet.
        settings.onResume();
        assertFalse(prefs.getBoolean("AdPrefSetting", true));
    }
}
