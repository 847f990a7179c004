// Stand-in for the Mobile Ads SDK's ad payload, which no registry here serves.
package unnamed;


public class AdPayload {
}
