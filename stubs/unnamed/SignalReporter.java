// Stand-in for the Mobile Ads SDK's signal reporter, which no registry here serves.
package unnamed;

public class SignalReporter {
}
