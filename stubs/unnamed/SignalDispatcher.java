// Stand-in for the Mobile Ads SDK's signal dispatcher, which no registry here serves.
package unnamed;

public class SignalDispatcher {
}
