// Stand-in for the Mobile Ads SDK's listener of one JavaScript call's answer, which no registry
// here serves.
package unnamed;


public class JsCallbackListener {
    public JsCallbackListener(JsBridge bridge, ResultFuture<?> result) {
    }
}
