// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener, which no registry here serves.
package unnamed;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
