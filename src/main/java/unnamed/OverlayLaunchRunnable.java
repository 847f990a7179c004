/*
 * Runnable that opens an ad overlay when run, passing the loader's field a, the overlay info and
 * true to the static OverlayLauncher.launch.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzapp;

public final class OverlayLaunchRunnable implements Runnable {
    public final zzapp loader;
    public final AdOverlayInfoParcel overlayInfo;

    public OverlayLaunchRunnable(zzapp zzapp, AdOverlayInfoParcel ai) {
        this.loader = zzapp;
        this.overlayInfo = ai;
    }

    @Override
    public final void run() {
        OverlayLauncher launcher = AppGlobals.instance.launcher;
        OverlayLauncher.launch(this.loader.a, this.overlayInfo, true);
    }
}
