// Stand-in for the Mobile Ads SDK's loaded ad object, which no registry here serves.
package unnamed;


public class AdObject {
}
