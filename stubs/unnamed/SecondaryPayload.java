// Stand-in for the Mobile Ads SDK's parcelled second request payload, which no registry here
// serves: it carries nothing.
package unnamed;

import android.os.Parcelable;

public class SecondaryPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SecondaryPayload> CREATOR =
            emptyCreator(SecondaryPayload::new, SecondaryPayload[]::new);
}
