// Stand-in for the Mobile Ads SDK's network monitor, which no registry here serves.
package unnamed;

public class NetworkMonitor {
}
