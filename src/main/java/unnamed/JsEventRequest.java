/*
 * Async function that sends a named event with JSON arguments to a web view. It returns a future
 * handed to a registry callback under a freshly generated id.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

public final class JsEventRequest implements AsyncFunction {
  public final JsBridge jsBridge;
  public final String event;
  public final JSONObject content;

  public JsEventRequest(JsBridge jsBridge, String event, JSONObject content) {
    this.jsBridge = jsBridge;
    this.event = event;
    this.content = content;
  }

  @Override
  public final ListenableFuture apply(Object object) {
    JsBridge bridge = this.jsBridge;
    String eventName = this.event;
    JSONObject args = this.content;
    // The input must be an AdWebView, or a ClassCastException is thrown before anything is
    // registered.
    JsEventTarget target = (AdWebView) object;
    JsEventRegistry jsEventRegistry = bridge.eventRegistry;
    jsEventRegistry.getClass();
    SettableFuture future = new SettableFuture<>();
    IdGenerator idGenerator = AppGlobals.instance.idGenerator;
    String callbackId = AppUtils.generateId();
    // The callback is registered before dispatch, so it already exists when the web view receives
    // the event.
    jsEventRegistry.register(callbackId, new RegistryCallback(future));
    try {
      JSONObject message = new JSONObject();
      message.put("", callbackId);
      message.put("args", args);
      target.dispatchEvent(eventName, message);
    } catch (Exception e) {
      // A failure while building or dispatching the message completes the returned future with
      // that exception.
      future.setException(e);
    }
    return future;
  }
}
