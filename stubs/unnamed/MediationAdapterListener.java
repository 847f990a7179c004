// Stand-in for the Mobile Ads SDK's mediation adapter listener binder interface, which no registry
// here serves: one call for each event of a mediated ad.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface MediationAdapterListener extends IInterface {
    void onLoadStarted();

    void onLoadFinished();

    void onAdInfo(AdInfo adInfo);

    void onImpression();

    void onClick();

    void onMessage(String message);

    void onErrorCode(int code);

    void onErrorMessage(String message);

    void onDismissed();

    void onErrorDetails(int code, String message);

    void onPause();

    void onStatus(int status);

    void onAdError(AdErrorParcel error);

    void onAdPayload(AdPayload payload);

    void onInit();

    void onKeyValue(String key, String value);

    void onResume();

    void onClosed();

    void onReady();

    void onExtras(Bundle extras);

    void onViewReady(WrappedObject wrapped, String value);

    void onAdInfoExtra(AdInfo adInfo);

    void onOpen();

    void onResult(MediationResult result);
}
