// Stand-in for the Mobile Ads SDK's content fetch limits, which no registry here serves.
package unnamed;


public class ContentFetchFlags {
    public static final Flag<Integer> maxDepth = new Flag<>(10);
    public static final Flag<Integer> minLength = new Flag<>(10);
    public static final Flag<Integer> maxContentLength = new Flag<>(1024);
    public static final Flag<Integer> maxChildren = new Flag<>(100);
    public static final Flag<Integer> intervalSeconds = new Flag<>(10);
}
