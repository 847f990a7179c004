// Stand-in for the Mobile Ads SDK's component store, which no registry here serves.
package unnamed;


public class Store {
}
