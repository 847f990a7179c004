package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.fenretix.shoofshoppinglist.R;

/**
 * A transition listener that adds and removes an overlay view on the scene root's overlay
 * as the transition progresses.
 */
public class OverlayTransitionListener extends TransitionListenerAdapter {
    public final TransitionHelper transitionHelper;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View anchorView;

    public OverlayTransitionListener(TransitionHelper transitionHelper, ViewGroup sceneRoot, View overlayView, View anchorView) {
        this.transitionHelper = transitionHelper;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.anchorView = anchorView;
    }

    @Override
    public void onTransitionPause(Transition transition) {
        // When the transition pauses, the overlay view is taken off the scene root's overlay.
        sceneRoot.getOverlay().remove(overlayView);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        // On resume, a detached overlay view is put back on the overlay. If it is still attached
        // elsewhere, the helper resumes the transition instead.
        if (overlayView.getParent() == null) {
            sceneRoot.getOverlay().add(overlayView);
        } else {
            transitionHelper.resumeTransition();
        }
    }

    @Override
    public void onTransitionEnd(final Transition transition) {
        // Clearing the tag, removing the view and then unregistering ensures this listener acts
        // only once per transition.
        anchorView.setTag(R.id.save_overlay_view, null);
        sceneRoot.getOverlay().remove(overlayView);
        transition.removeListener(this);
    }

}
