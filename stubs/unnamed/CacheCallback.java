// Stand-in for the Mobile Ads SDK's cache callback, which no registry here serves.
package unnamed;


public class CacheCallback {
}
