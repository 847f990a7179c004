// Stand-in for the Mobile Ads SDK's metrics sink, which no registry here serves.
package unnamed;

public class MetricsSink {
}
