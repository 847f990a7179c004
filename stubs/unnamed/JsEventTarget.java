// Stand-in for the Mobile Ads SDK's receiver of JavaScript events, which no registry here serves.
package unnamed;

import org.json.JSONObject;

public interface JsEventTarget {
    void dispatchEvent(String eventName, JSONObject message);
}
