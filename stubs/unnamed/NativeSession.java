// Stand-in for the Mobile Ads SDK's native ad session, which no registry here serves.
package unnamed;

import org.json.JSONObject;

public class NativeSession {
    public NativeSession(String id, Credential credential, String type, JSONObject data,
            boolean active) {
    }
}
