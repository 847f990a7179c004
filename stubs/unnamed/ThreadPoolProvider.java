// Stand-in for the Mobile Ads SDK's thread pool provider, which no registry here serves.
package unnamed;

public class ThreadPoolProvider {
}
