/*
 * All methods are static helpers shared across the app. A rate-prompt flow counts launches in a
 * private preferences file and, once the prompt is due, builds the dialog through showRateDialog,
 * handing it the pending editor. Two wrappers relax StrictMode disk checks for a single call and
 * then restore the previous policy. On older devices, interpolator loading falls back to
 * parseInterpolator, which walks the XML itself. The remaining helpers map category names and
 * WorkManager enum codes, style the status bar, check developer settings and view visibility,
 * start activities and make ids.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.PathInterpolatorCompat;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import com.fenretix.shoofshoppinglist.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AppUtils {
    public static boolean reflectionReady = false;
    public static boolean reflectionFailed = false;
    public static Field cachedField;
    public static Method cachedMethod;
    public static LayoutTransition layoutTransition;


    /**
     * Expects the layout an ObjectOutputStream would write: an int count, then for each entry a
     * UTF string parsed as a Uri and a boolean, added in that order. Null input, or a count of
     * zero or less, gives an empty set. An IOException part way through, such as from truncated
     * data, is printed and the entries read so far are returned. For example, a count of 2 reads
     * two string and boolean pairs.
     */
    public static ContentUriTriggers deserializeUriList(byte[] uriListBytes) {
        ContentUriTriggers uriList = new ContentUriTriggers();
        if (uriListBytes == null) {
            return uriList;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(uriListBytes);
        ObjectInputStream ois = null;
        try {
            // The constructor reads and checks the serialization stream header, so bytes without
            // that header throw here and the empty set is returned.
            ois = new ObjectInputStream(bais);
            int count = ois.readInt();
            while (count > 0) {
                Uri uri = Uri.parse(ois.readUTF());
                boolean hasOverlay = ois.readBoolean();
                uriList.add(uri, hasOverlay);
                count--;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // ois stays null if its constructor failed, which is why the byte stream is closed
            // separately below.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                bais.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return uriList;
    }

    /**
     * With state true, the dialog shows at once with a null editor and nothing is counted.
     * Otherwise, unless dontshowagain is set, each call adds one to launch_count and records the
     * first-launch time on the first call. The dialog shows once the count reaches 5 and two days
     * have passed: a fifth launch three days after the first shows it, but a fifth launch the next
     * day does not.
     */
    public static void showRateDialogIfDue(Context context, boolean state) {

        if (state) {
            showRateDialog(context, null, state);
        } else {
            SharedPreferences prefs = context.getSharedPreferences("rateus", Context.MODE_PRIVATE);
            boolean rateusShown = prefs.getBoolean("dontshowagain", false);
            if (!rateusShown) {
                SharedPreferences.Editor editor = prefs.edit();
                //The app launch count value:
                long launch_count = prefs.getLong("launch_count", 0) + 1;
                editor.putLong("launch_count", launch_count);
                //the date of first launch:
                Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
                // 0 is the default for a missing key, so it means no first-launch time has been
                // stored yet.
                if (date_firstLaunch == 0) {
                    date_firstLaunch = System.currentTimeMillis();
                    editor.putLong("date_firstlaunch", date_firstLaunch);
                }
                //Rate us condition: Launch count >= 5 && elapsed time since first use >= 2 days
                if (launch_count >= 5) {
                    // 2 * 24 * 60 * 60 * 1000 is 172,800,000 ms, which is two days and fits in an
                    // int before it is added to the long.
                    if (System.currentTimeMillis() >= date_firstLaunch + (2 * 24 * 60 * 60 * 1000)) {
                        showRateDialog(context, editor, state);
                    }
                }
                // commit writes the new count and first-launch time synchronously on every counted
                // call, whether or not the dialog appeared.
                editor.commit();
            }
        }
    }

    /**
     * Builds and shows the prompt. editor is null when called from the state-true path. Together
     * with exit, it is passed only to RateDialogClickListener on the positive button; the negative
     * button just dismisses.
     */
    public static void showRateDialog(Context context, final SharedPreferences.Editor editor,
                                       final boolean exit) {

        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        String userName = preferences.getString("USERNAME", context.getString(R.string.guest));
        String profileImgPath = preferences.getString("PROFILE", "");
        AlertDialog.Builder futureDialog =
                new AlertDialog.Builder(context);

        // The saved profile image becomes a circular icon only when the StoragePermissions flag is
        // true and a path is stored; otherwise the launcher icon is used.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("StoragePermissions", false) && !profileImgPath.equals("")) {
            Bitmap bitmap = null;

            bitmap = BitmapFactory.decodeFile(profileImgPath);
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            circularBitmapDrawable.setCircular(true);
            futureDialog.setIcon(circularBitmapDrawable);
        } else
            futureDialog.setIcon(R.mipmap.ic_launcher);


        String oldMsg = context.getResources().getString(R.string.askRateMsg);

        futureDialog.setMessage(oldMsg);
        String title;
        // A stored name equal to the guest string gets the bare greeting; a name such as Alex
        // gives the greeting, a space, Alex and a comma.
        if (userName.equals(context.getResources().getString(R.string.guest)))
            title = context.getResources().getString(R.string.hi);
        else
            title = context.getResources().getString(R.string.hi) + " " + userName + ",";

        futureDialog.setTitle(title);
        futureDialog.setPositiveButton(context.getResources().getString(R.string.yesIam),
                new RateDialogClickListener(context, editor, exit));

        futureDialog.setNegativeButton(context.getResources().getString(R.string.notMuch), new DismissListener());

        // Create the alert dialog using alert dialog builder
        AlertDialog dialog = futureDialog.create();
        // The show listener must be attached before show so that DialogColorizer runs when the
        // dialog first appears.
        dialog.setOnShowListener(new DialogColorizer(dialog, context));
        // Finally displaying the alert dialog
        dialog.show();
    }


    /**
     * Runs the specified {@link Callable} with disk reads and writes temporarily permitted by
     * {@link StrictMode}. Any failure is reported and {@code null} is returned.
     */
    @Deprecated
    public static <T> T runWithLaxStrictMode(Context context, final Callable<T> callable) {
        // The lax policy is built from the current one, so only disk reads and writes are newly
        // allowed and all other checks stay. The finally block restores the old policy even when
        // the callable throws. Any Throwable is then logged and null is returned, so a null result
        // can also mean the callable itself returned null.
        try {
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.ThreadPolicy laxPolicy =
                        new StrictMode.ThreadPolicy.Builder(oldPolicy)
                                .permitDiskReads()
                                .permitDiskWrites()
                                .build();
                StrictMode.setThreadPolicy(laxPolicy);

                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
        } catch (Throwable e) {
            // Lazily create the shared logger
            synchronized (AdLogger.lock) {
                if (AdLogger.instance == null) {
                    Flag<Boolean> flag = ConfigFlags.disableCrashReporting;
                    if (CrashReportFlags.reportingEnabled.get()
                            && !AdClientRegistry.instance.flagReader.read(flag)) {
                        AdLogger.instance = new AdLogger(context, VersionInfo.current());
                    } else {
                        AdLogger.instance = new NoOpAdLogger();
                    }
                }
            }
            AdLogger.instance.logError(e, "StrictModeUtil.runWithLaxStrictMode");
            return null;
        }
    }

    /**
     * Reads events from the parser's current depth until an end tag closes that depth or the
     * document ends. Each start tag builds an interpolator from its attributes, so with several
     * tags the last one wins, and with none the result is null. An unknown tag name throws
     * RuntimeException. For example, an accelerateInterpolator element yields an
     * AccelerateInterpolator built from its attributes.
     */
    public static Interpolator parseInterpolator(Context context, XmlPullParser parser)
            throws XmlPullParserException, IOException {
        final int depth = parser.getDepth();
        Interpolator interpolator = null;
        while (true) {
            int type = parser.next();
            // Keeps going past end tags deeper than the starting depth, and stops at the end tag
            // at that depth or at the end of the document.
            if ((type != XmlPullParser.END_TAG || parser.getDepth() > depth)
                    && type != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    String name = parser.getName();
                    if (name.equals("linearInterpolator")) {
                        interpolator = new LinearInterpolator();
                    } else if (name.equals("accelerateInterpolator")) {
                        interpolator = new AccelerateInterpolator(context, attrs);
                    } else if (name.equals("decelerateInterpolator")) {
                        interpolator = new DecelerateInterpolator(context, attrs);
                    } else if (name.equals("accelerateDecelerateInterpolator")) {
                        interpolator = new AccelerateDecelerateInterpolator();
                    } else if (name.equals("cycleInterpolator")) {
                        interpolator = new CycleInterpolator(context, attrs);
                    } else if (name.equals("anticipateInterpolator")) {
                        interpolator = new AnticipateInterpolator(context, attrs);
                    } else if (name.equals("overshootInterpolator")) {
                        interpolator = new OvershootInterpolator(context, attrs);
                    } else if (name.equals("anticipateOvershootInterpolator")) {
                        interpolator = new AnticipateOvershootInterpolator(context, attrs);
                    } else if (name.equals("bounceInterpolator")) {
                        interpolator = new BounceInterpolator();
                    } else if (name.equals("pathInterpolator")) {
                        // Unlike the other cases, the path interpolator receives the parser as
                        // well as the attribute set.
                        interpolator = new PathInterpolatorCompat(context, attrs, parser);
                    } else {
                        throw new RuntimeException("Unknown interpolator name: " + parser.getName());
                    }
                }
            } else {
                break;
            }
        }
        return interpolator;
    }

    /**
     * From Lollipop on, the framework loader is used directly. Below Lollipop, the three material
     * interpolator ids map straight to their androidx versions, and any other id is parsed from
     * its animation resource. Parse or read errors become Resources.NotFoundException with the
     * original as cause and the id in hex; for example, id 2131427328 shows as #0x7f0b0000. The
     * parser is closed only if it was opened, so the early returns close nothing.
     */
    public static Interpolator loadInterpolatorCompat(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return AnimationUtils.loadInterpolator(context, resId);
        }

        XmlResourceParser parser = null;
        try {
            if (resId == android.R.interpolator.fast_out_linear_in) {
                return new FastOutLinearInInterpolator();
            }
            if (resId == android.R.interpolator.fast_out_slow_in) {
                return new FastOutSlowInInterpolator();
            }
            if (resId == android.R.interpolator.linear_out_slow_in) {
                return new LinearOutSlowInInterpolator();
            }
            parser = context.getResources().getAnimation(resId);
            context.getResources();
            context.getTheme();
            return parseInterpolator(context, parser);
        } catch (XmlPullParserException e) {
            Resources.NotFoundException rnf =
                    new Resources.NotFoundException("Can't load animation resource ID #0x" +
                            Integer.toHexString(resId));
            rnf.initCause(e);
            throw rnf;
        } catch (IOException e) {
            Resources.NotFoundException rnf =
                    new Resources.NotFoundException("Can't load animation resource ID #0x" +
                            Integer.toHexString(resId));
            rnf.initCause(e);
            throw rnf;
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * color is a color resource id resolved through getResources().getColor, not a color value.
     * Below Lollipop the call does nothing.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The platform applies setStatusBarColor only while the window draws system bar
            // backgrounds and the translucent status flag is clear, which the two flag changes
            // below arrange.
            Window window = activity.getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(activity.getResources().getColor(color));
        }
    }

    /**
     * On Marshmallow and later, ORs the light-status-bar flag into the view's current flags so
     * other flags survive, switching status bar icons to dark, then paints the bar white. Older
     * versions are left unchanged.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }


    public static boolean isDebugLoggingEnabled() {
        // Both must hold: the helper's level check must pass for VERBOSE, and the log flag must be
        // true.
        return ParcelHelper.isLevelEnabled(Log.VERBOSE) && LogFlags.enabledFlag.get();
    }

    /**
     * Removes every space, trims any other leading or trailing whitespace, then matches
     * case-sensitively. For example, Back to school becomes Backtoschool and returns
     * BackToSchoolList. A name that matches nothing, including one in a different letter case,
     * returns an empty string, and a null name throws NullPointerException.
     */
    public static String mapListName(String cat) {

        cat = cat.replace(" ", "");
        cat = cat.trim();
        String list = "";
        if (cat.equals("Backtoschool")) {
            list = "BackToSchoolList";
        } else if (cat.equals("Baby")) {
            list = "BabyList";
        } else if (cat.equals("Meatandseafood")) {
            list = "MeatandseafoodList";
        } else if (cat.equals("Fruitsandvegetables")) {
            list = "FruitsandvegetablesList";
        } else if (cat.equals("Healthandfitness")) {
            list = "HealthandfitnessList";
        } else if (cat.equals("Beauty")) {
            list = "BeautyList";
        } else if (cat.equals("Pet")) {
            list = "PetList";
        } else if (cat.equals("Cleaningandhousehold")) {
            list = "CleaningandhouseholdList";
        } else if (cat.equals("Beverages")) {
            list = "BeveragesList";
        } else if (cat.equals("Organics")) {
            list = "OrganicsList";
        } else if (cat.equals("Electronics")) {
            list = "ElectronicsList";
        } else if (cat.equals("Bakery")) {
            list = "BakeryList";
        } else if (cat.equals("Floral")) {
            list = "FloralList";
        } else if (cat.equals("Grocery")) {
            list = "GroceryList";
        } else if (cat.equals("Unknown")) {
            list = "UnkownList";
        }

        return list;
    }

    /**
     * Any code outside 0 to 4 throws IllegalArgumentException rather than falling back to a
     * default, so callers must pass only codes from this table.
     */
    public static NetworkType toNetworkType(int intValue) {
        switch (intValue) {
            case 0:
                return NetworkType.NOT_REQUIRED;
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            case 3:
                return NetworkType.NOT_ROAMING;
            case 4:
                return NetworkType.METERED;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + intValue + " to NetworkType");
        }
    }

    /**
     * Only 0 and 1 are accepted; any other value throws.
     */
    public static BackoffPolicy toBackoffPolicy(int intValue) {
        switch (intValue) {
            case 0:
                return BackoffPolicy.EXPONENTIAL;
            case 1:
                return BackoffPolicy.LINEAR;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + intValue + " to BackoffPolicy");
        }
    }

    /**
     * Inverse of stateToInt over codes 0 to 5, so the two tables must change together; for
     * example, 3 gives FAILED and FAILED gives 3.
     */
    public static WorkInfo.State toWorkState(int intValue) {
        switch (intValue) {
            case 0:
                return WorkInfo.State.ENQUEUED;
            case 1:
                return WorkInfo.State.RUNNING;
            case 2:
                return WorkInfo.State.SUCCEEDED;
            case 3:
                return WorkInfo.State.FAILED;
            case 4:
                return WorkInfo.State.BLOCKED;
            case 5:
                return WorkInfo.State.CANCELLED;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + intValue + " to State");
        }
    }

    /**
     * A null state makes the switch throw NullPointerException before any case is checked.
     */
    public static int stateToInt(WorkInfo.State state) {
        switch (state) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + state + " to int");
        }
    }

    /**
     * Relaxes disk checks the same way as runWithLaxStrictMode, but exceptions from block
     * propagate to the caller; the finally block restores the old policy either way.
     */
    public static <T> T runWithDiskAccessAllowed(ThrowingSupplier<T> block) {
        final StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        try {
            final StrictMode.ThreadPolicy newPolicy =
                    new StrictMode.ThreadPolicy.Builder(oldPolicy)
                            .permitDiskReads()
                            .permitDiskWrites()
                            .build();
            StrictMode.setThreadPolicy(newPolicy);
            return block.get();
        } finally {
            // Restoring the old thread policy
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Reads the developer-options setting only on API 17 and later and only when the check flag is
     * on. Any exception while reading counts as off, and off returns at once. When the setting is
     * on and the shared enabled state, read under its lock, is still false, an AdDebugLogUpdater
     * task is handed to ParcelHelper.executeWithTag; if it is already enabled, nothing is
     * scheduled.
     */
    public static void updateAdDebugEnablement(Context context) {
        Object lock = AdDebugState.lock;
        boolean isEnabledInSettings = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && DebugLogFlags.checkDeveloperSettings.get()) {
            try {
                int isAdbEnabled =
                        Settings.Global.getInt(
                                context.getContentResolver(),
                                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                                0);
                isEnabledInSettings = isAdbEnabled != 0;
            } catch (Exception e) {
                // Swallow all exceptions
            }
        }

        if (!isEnabledInSettings) {
            return;
        }

        boolean enabled;
        synchronized (lock) {
            enabled = AdDebugState.enabled;
        }
        // Create the event only when disabled
        if (!enabled) {
            final AdDebugLogUpdater updater = new AdDebugLogUpdater(context);
            ParcelHelper.executeWithTag(updater.createTask(), "AdDebugLogUpdater.updateEnablement");
        }
    }

    /**
     * True when the view is shown on a screen that is on and not locked, and part of it is on
     * screen. A missing manager does not count against it.
     */
    public static boolean isViewVisible(View view, PowerManager powerManager,
                                        KeyguardManager keyguardManager) {
        // The cheaper checks run first. getGlobalVisibleRect fills a throwaway Rect and returns
        // false when the view is fully clipped or off screen.
        return view.isShown()
                && (powerManager == null || powerManager.isInteractive())
                && (keyguardManager == null || !keyguardManager.isKeyguardLocked())
                && view.getGlobalVisibleRect(new Rect());
    }

    /** Starts the activity, logging instead of failing when nothing can handle the intent. */
    public static void startIntentSafely(Context context, Intent intent) {
        // Only ActivityNotFoundException is caught; any other exception from startActivity still
        // reaches the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("AppUtils", "No activity for " + intent, e);
        }
    }

    /** A new random id, different on every call. */
    public static String generateId() {
        // The text is the 36-character hyphenated form of a random version 4 UUID.
        return UUID.randomUUID().toString();
    }
}
