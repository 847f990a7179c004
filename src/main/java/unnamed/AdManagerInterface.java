/*
 * Binder-backed ad manager contract. Callers attach typed listeners and wrapped callbacks, and set
 * the ad unit, user and custom data. They then drive the ad's lifecycle with show, pause, resume
 * and destroy, and query isLoading and isReady for its state.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface AdManagerInterface extends IInterface {
    void destroy();

    Bundle getAppInfo();

    String getMediationId();

    VideoController getVideoController();

    boolean isLoading();

    boolean isReady();

    void pause();

    void resume();

    void setAdListener(AdListener adListener);

    void setAdUnitId(String adUnitId);

    void setAppEventListener(AppEventListener appEventListener);

    void setCallback(ObjectWrapper objectWrapper);

    void setCustomData(String customData);

    void setImmersiveMode(boolean immersiveModeEnabled);

    void setOnCustomRenderListener(ObjectWrapper objectWrapper);

    void setOnPaidEventListener(ObjectWrapper objectWrapper);

    void setRequestHandler(ObjectWrapper objectWrapper);

    void setRewardListener(SessionListener rewardListener);

    void setUserId(String userId);

    void setVideoListener(PayloadParcelable payloadParcelable);

    void show();
}
