// Stand-in for the Mobile Ads SDK's signal collector, which no registry here serves.
package unnamed;

public class SignalCollector {
}
