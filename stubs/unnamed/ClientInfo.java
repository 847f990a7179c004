// Stand-in for the Mobile Ads SDK's parcelled client information, which no registry here serves: it
// carries nothing.
package unnamed;

import android.os.Parcelable;

public class ClientInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR =
            emptyCreator(ClientInfo::new, ClientInfo[]::new);
}
