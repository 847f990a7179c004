// Stand-in for the Mobile Ads SDK's signal config, which no registry here serves.
package unnamed;

public class SignalConfig {
}
