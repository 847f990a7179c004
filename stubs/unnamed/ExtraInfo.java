// Stand-in for the Mobile Ads SDK's parcelled extra request information, which no registry here
// serves: it carries nothing.
package unnamed;

import android.os.Parcelable;

public class ExtraInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtraInfo> CREATOR =
            emptyCreator(ExtraInfo::new, ExtraInfo[]::new);
}
