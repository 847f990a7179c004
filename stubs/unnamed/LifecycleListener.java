// Stand-in for the Mobile Ads SDK's lifecycle listener, which no registry here serves.
package unnamed;


public interface LifecycleListener {
    void onPause();

    void onResume();
}
