// Stand-in for the Mobile Ads SDK's clock source, which no registry here serves.
package unnamed;

public class ClockSource {
}
