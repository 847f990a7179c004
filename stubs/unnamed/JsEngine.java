// Stand-in for the Mobile Ads SDK's JavaScript engine, which no registry here serves: it runs
// nothing.
package unnamed;

import org.json.JSONObject;

public class JsEngine implements JsCallTarget {
    @Override
    public void call(String methodName, JSONObject arguments) {
    }
}
