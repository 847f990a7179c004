// Stand-in for the Mobile Ads SDK's callee of JavaScript calls, which no registry here serves.
package unnamed;

import org.json.JSONObject;

public interface JsCallTarget {
    void call(String methodName, JSONObject arguments);
}
