// Stand-in for the Mobile Ads SDK's queue statistics, which no registry here serves.
package unnamed;


public class Tracker {
    public boolean flagged;
    public int evicted;
}
