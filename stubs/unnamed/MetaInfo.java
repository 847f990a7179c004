// Stand-in for the Mobile Ads SDK's parcelled request metadata, which no registry here serves: it
// carries nothing.
package unnamed;

import android.os.Parcelable;

public class MetaInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MetaInfo> CREATOR =
            emptyCreator(MetaInfo::new, MetaInfo[]::new);
}
