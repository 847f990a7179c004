// Stand-in for the Mobile Ads SDK's ad overlay binder interface, which no registry here serves:
// the overlay activity's lifecycle, one call each.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface AdOverlayInterface extends IInterface {
    void onCreate(Bundle savedInstanceState);

    void onRestart();

    void onStart();

    void onResume();

    void onPause();

    void saveState(Bundle outState);

    void onStop();

    void onDestroy();

    void onBackPressed();

    void onFinish();

    boolean shouldFinish();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void attachContext(ObjectWrapper context);

    void onClose();
}
