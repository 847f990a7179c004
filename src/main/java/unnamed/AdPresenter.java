/*
 * Connects an ad controller and its settings to the presenter interface. Binding to a host view
 * queues an attach task, and the other methods pass loading, pausing and messages on to the
 * controller. Each controller call does nothing when the controller is null.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Exposes an ad controller and its settings through the presenter interface.
 */
public final class AdPresenter extends PresenterStub {

    public AdViewFilter viewFilter;

    public final Context context;

    public AdController adController;

    public final AdSettings settings;

    public AdPresenter(
            Context context,
            AdSettings settingsInterface,
            AdViewFilter viewFilter,
            AdController adController) {
        this.context = context;
        this.settings = settingsInterface;
        this.viewFilter = viewFilter;
        this.adController = adController;
    }

    @Override
    public final String getSettingsName() {
        return settings.getName();
    }

    /**
     * Returns true only when the handle unwraps to a ViewGroup and a non-null filter accepts it.
     * In that case it posts a PresenterAttachTask on the settings' task runner, so the attach
     * happens later, not inside this call.
     */
    @Override
    public final boolean bindToView(ObjectHandle uri) {
        Object view = ObjectHandleWrapper.unwrap(uri);
        if (!(view instanceof ViewGroup)) {
            return false;
        }

        boolean hideSse = viewFilter != null && viewFilter.accepts((ViewGroup) view);
        if (!hideSse) {
            return false;
        }
        settings.getTaskRunner().post(new PresenterAttachTask(this));
        return true;
    }

    @Override
    public final ObjectHandle getWrappedContext() {
        return new ObjectHandleWrapper<>(context);
    }

    public final void loadAdForSettings() {
        String adTag;

        // The tag is read under the settings lock and then used outside it. A tag equal to
        // "Google" ends the call without loading.
        synchronized (settings) {
            adTag = settings.adTag;
        }

        if ("Google".equals(adTag)) {
            return;
        }

        if (adController != null) {
            adController.loadAd(adTag, false);
        }
    }

    public final void pauseAd() {
        if (adController != null) {
            // Checking released while holding the controller's lock keeps the check and the pause
            // in one step, so a released controller's delegate is not paused.
            synchronized (adController) {
                if (adController.released) {
                    return;
                }
                adController.delegate.pause();
            }
        }
    }

    /**
     * Forwards the message to the controller's delegate if a controller is present.
     */
    public final void sendMessage(String messageString) {
        if (adController != null) {
            synchronized (adController) {
                adController.delegate.sendMessage(messageString);
            }
        }
    }

}
