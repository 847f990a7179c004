// Stand-in for the Mobile Ads SDK's user interface callbacks, which no registry here serves.
package unnamed;


public interface UiCallbacks {
    void onNotify();
}
