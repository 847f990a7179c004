// Stand-in for the Mobile Ads SDK's service options, which no registry here serves.
package unnamed;

public class ServiceOptions {
}
