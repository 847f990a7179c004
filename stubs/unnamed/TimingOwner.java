// Stand-in for the Mobile Ads SDK's owner of a timing target, which no registry here serves.
package unnamed;


public class TimingOwner {
    public Object target;
}
