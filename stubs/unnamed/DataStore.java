// Stand-in for the Mobile Ads SDK's data store, which no registry here serves.
package unnamed;

public class DataStore {
}
