/*
 * Event handler that releases the host's web view each time it fires; the map is ignored, and the
 * event object must be an AdWebView or the cast throws.
 */
package unnamed;

import java.util.Map;

public final class MapEventListener implements EventHandler {

    public MapEventListener(AdHost host) {
        this.host = host;
    }

    public final AdHost host;

    @Override
    public final void handle(Object obj, Map map) {
        AdHost host = this.host;
        AdWebView adWebView = (AdWebView) obj;
        {
            host.webView.release();
        }
    }
}
