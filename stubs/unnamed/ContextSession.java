// Stand-in for the Mobile Ads SDK's session of a context, which no registry here serves.
package unnamed;

import android.content.Context;

public class ContextSession {
    public ContextSession(Context context, Credential credential, SessionConfig config) {
    }
}
