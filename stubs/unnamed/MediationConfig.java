// Stand-in for the Mobile Ads SDK's mediation settings, which no registry here serves: no
// mediation.
package unnamed;


public class MediationConfig {
    public static final MediationConfig DEFAULT = new MediationConfig();

    public Object mediationProvider;
}
