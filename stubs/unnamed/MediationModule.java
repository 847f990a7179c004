// Stand-in for the Mobile Ads SDK's mediation module, which no registry here serves.
package unnamed;


public class MediationModule {
    public final MediationConfig config;

    public MediationModule(MediationConfig config, Object adapter) {
        this.config = config;
    }
}
