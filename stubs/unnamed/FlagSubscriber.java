// Stand-in for the Mobile Ads SDK's subscriber of a switch, which no registry here serves.
package unnamed;


public interface FlagSubscriber {
    void setActive(boolean active);
}
