// Stand-in for the Mobile Ads SDK's finished initialisation status, which no registry here serves.
package unnamed;

public class CompletedStatus implements InitializationStatus {
    public CompletedStatus(MobileAdsManager manager) {
    }
}
