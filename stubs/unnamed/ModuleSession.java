// Stand-in for the Mobile Ads SDK's module session, which no registry here serves.
package unnamed;

import org.json.JSONObject;

public class ModuleSession {
    public ModuleSession(AdRequestInfo request, JSONObject settings) {
    }
}
