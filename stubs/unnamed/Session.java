// Stand-in for the Mobile Ads SDK's session, which no registry here serves.
package unnamed;

public class Session {
}
