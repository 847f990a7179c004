/*
 * A rate button handler. It first records that the prompt must not appear again. It then tries the
 * store app's details link for this package and, if no app can open that link, opens the web
 * details page instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page to rate it, and stops the rate prompt from asking again.
 */
public class OkSureListener implements DialogInterface.OnClickListener {
    public final Context context;

    public OkSureListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply updates the preferences in memory at once and writes them to disk in the
        // background, so the store launch is not held up.
        context.getSharedPreferences("rateus", Context.MODE_PRIVATE).edit().putBoolean("dontshowagain", true).apply();
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        dialog.dismiss();
    }
}
