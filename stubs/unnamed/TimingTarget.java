// Stand-in for the Mobile Ads SDK's timing target, which no registry here serves.
package unnamed;


public class TimingTarget {
}
