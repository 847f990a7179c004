// Stand-in for the Mobile Ads SDK's parcelled sign-in credential, which no registry here serves: it
// carries nothing.
package unnamed;

import android.os.Parcelable;

public class Credential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Credential> CREATOR =
            emptyCreator(Credential::new, Credential[]::new);
}
