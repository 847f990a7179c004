// Stand-in for the Mobile Ads SDK's service registry, which no registry here serves.
package unnamed;

public class ServiceRegistry {
}
