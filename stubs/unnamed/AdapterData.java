// Stand-in for the Mobile Ads SDK's mediation adapter data, which no registry here serves.
package unnamed;


public class AdapterData {
}
