// Stand-in for the Mobile Ads SDK's InitializationStatus, which no registry here serves.
package unnamed;

public interface InitializationStatus {
}
