// Stand-in for the Mobile Ads SDK's location store, which no registry here serves.
package unnamed;

public class LocationStore {
}
