// Stand-in for ExoPlayer's utilities, which no registry here serves.
package unnamed;

import android.os.Build;

public class Util {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
