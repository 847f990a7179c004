// Stand-in for the Mobile Ads SDK's service config, which no registry here serves.
package unnamed;

public class ServiceConfig {
}
