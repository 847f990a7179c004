// Stand-in for the Mobile Ads SDK's measurement partner, which no registry here serves.
package unnamed;


public class OmidPartnerProvider {
    public OmidPartnerProvider(int major, int minor, int patch) {
    }
}
