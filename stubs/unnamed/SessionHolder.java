// Stand-in for the Mobile Ads SDK's holder of the current session, which no registry here serves.
package unnamed;


public class SessionHolder {
    public SessionState session;
}
