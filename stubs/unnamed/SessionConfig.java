// Stand-in for the Mobile Ads SDK's session config, which no registry here serves.
package unnamed;

public class SessionConfig {
}
