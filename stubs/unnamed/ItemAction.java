// Stand-in for the Mobile Ads SDK's action on one item, which no registry here serves.
package unnamed;


public interface ItemAction {
    void accept(Object item);
}
