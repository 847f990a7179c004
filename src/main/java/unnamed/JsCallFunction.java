/*
 * Asynchronous step that calls a named JavaScript method on a JsEngine and returns a future that a
 * registered callback listener is meant to complete.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsCallFunction implements AsyncTransform {
    public final JsBridge bridge;
    public final Object args;

    public JsCallFunction(JsBridge bridge, Object args) {
        this.bridge = bridge;
        this.args = args;
    }

    @Override
    public final ObservableFuture apply(Object target) throws JSONException {
        JsBridge bridge = this.bridge;
        Object args = this.args;
        // The target must be a JsEngine, or the cast fails.
        JsCallTarget callTarget = (JsEngine) target;

        ResultFuture result = new ResultFuture<>();

        AppUtils utils = AppGlobals.instance.utils;
        String uuid = AppUtils.generateId();

        // The listener is registered before the call, so a reply that arrives at once can find it
        // by id.
        CallbackRegistry.INSTANCE.register(uuid, new JsCallbackListener(bridge, result));

        JSONObject json = new JSONObject();
        json.put("id", uuid);
        // The args are sent through the bridge's serializer under a fresh id that links the reply
        // to this call.
        json.put("args", bridge.serializer.serialize(args));
        callTarget.call(bridge.methodName, json);
        return result;
    }
}
