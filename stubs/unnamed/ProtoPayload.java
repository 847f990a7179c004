// Stand-in for the Mobile Ads SDK's parcelled encoded request payload, which no registry here
// serves: it carries nothing.
package unnamed;

import android.os.Parcelable;

public class ProtoPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProtoPayload> CREATOR =
            emptyCreator(ProtoPayload::new, ProtoPayload[]::new);
}
