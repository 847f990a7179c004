// Stand-in for the Mobile Ads SDK's signal logger, which no registry here serves.
package unnamed;

public class SignalLogger {
}
