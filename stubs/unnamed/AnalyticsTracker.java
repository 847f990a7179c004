// Stand-in for the Mobile Ads SDK's analytics tracker, which no registry here serves.
package unnamed;

public class AnalyticsTracker {
}
