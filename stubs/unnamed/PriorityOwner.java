// Stand-in for the Mobile Ads SDK's priority owner, which no registry here serves.
package unnamed;

public class PriorityOwner {
}
