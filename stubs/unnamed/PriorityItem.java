// Stand-in for the Mobile Ads SDK's item with a priority, which no registry here serves.
package unnamed;


public class PriorityItem {
    public int priority;
}
