// Stand-in for the Mobile Ads SDK's ad overlay launcher, which no registry here serves: it shows no
// overlay.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel overlayInfo, boolean newTask) {
    }
}
