// Stand-in for the Mobile Ads SDK's registry of pending JavaScript events, which no registry here
// serves.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class JsEventRegistry {
    public final Map<String, RegistryCallback> callbacks = new HashMap<>();

    public synchronized void register(String id, RegistryCallback callback) {
        callbacks.put(id, callback);
    }
}
