// Stand-in for a Mobile Ads SDK value sent to a remote adapter, which no registry here serves.
package unnamed;


public class ParcelableValue {
}
