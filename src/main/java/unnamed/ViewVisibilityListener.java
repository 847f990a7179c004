/*
 * Event handler that makes the target AdWebView's view visible and marks the controller's state as
 * visible; the args map is ignored.
 */
package unnamed;

import java.util.Map;

public final class ViewVisibilityListener implements EventHandler {
    public final VisibilityController owner;

    public ViewVisibilityListener(VisibilityController owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object target, Map args) {
        VisibilityController owner = this.owner;
        ((AdWebView) target).getView().setVisibility(0);
        owner.state.visible = true;
    }
}
