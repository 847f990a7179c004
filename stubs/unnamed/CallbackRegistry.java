// Stand-in for the Mobile Ads SDK's registry of pending JavaScript calls, which no registry here
// serves.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public final Map<String, JsCallbackListener> listeners = new HashMap<>();

    public synchronized void register(String id, JsCallbackListener listener) {
        listeners.put(id, listener);
    }
}
