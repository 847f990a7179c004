// Stand-in for the Mobile Ads SDK's signal timer, which no registry here serves.
package unnamed;

public class SignalTimer {
}
