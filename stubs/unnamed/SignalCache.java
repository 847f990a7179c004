// Stand-in for the Mobile Ads SDK's signal cache, which no registry here serves.
package unnamed;

public class SignalCache {
}
