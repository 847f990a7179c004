// Stand-in for the Mobile Ads SDK's signal settings, which no registry here serves.
package unnamed;

public class SignalSettings {
}
