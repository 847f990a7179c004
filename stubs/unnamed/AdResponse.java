// Stand-in for the Mobile Ads SDK's ad response, which no registry here serves.
package unnamed;


public interface AdResponse {
}
