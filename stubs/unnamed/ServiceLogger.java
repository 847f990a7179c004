// Stand-in for the Mobile Ads SDK's service logger, which no registry here serves.
package unnamed;

public class ServiceLogger {
}
