/*
 * Binder interface reporting a session's progress, connection changes, pause, resume, cancel,
 * finish and result.
 */
package unnamed;

import android.os.IInterface;

public interface SessionListener extends IInterface {

    void onProgress(int progress);

    void onConnected();

    void onDisconnected();

    void onPause();

    void onResume();

    void onCancel();

    void onFinish();

    void onResult(ResultData result);

}
