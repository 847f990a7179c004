// Stand-in for the Mobile Ads SDK's service store, which no registry here serves.
package unnamed;

public class ServiceStore {
}
