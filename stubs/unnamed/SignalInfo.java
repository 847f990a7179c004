// Stand-in for the Mobile Ads SDK's parcelled signal information, which no registry here serves: it
// carries nothing.
package unnamed;

import android.os.Parcelable;

public class SignalInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignalInfo> CREATOR =
            emptyCreator(SignalInfo::new, SignalInfo[]::new);
}
