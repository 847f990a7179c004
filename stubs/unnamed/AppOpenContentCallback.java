// Stand-in for the Mobile Ads SDK's app-open content binder interface, which no registry here
// serves.
package unnamed;

import android.os.IInterface;

public interface AppOpenContentCallback extends IInterface {
    void onContentDismissed();

    void onContentShown();

    void onContentFailed(FullScreenError error);
}
