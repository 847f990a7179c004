/*
 * Dialog click handler that asks for read-external-storage permission through the stored context,
 * whichever button was pressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/** On-click listener that requests permission to read external storage. */
public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
  public final Context context;

  public StoragePermissionClickListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Any context that is not an Activity makes this cast throw. The answer comes back to the
    // activity with request code 123.
    Activity activity = (Activity) context;
    ActivityCompat.requestPermissions(
        activity,
        new String[] {"android.permission.READ_EXTERNAL_STORAGE"},
        123);
  }
}
