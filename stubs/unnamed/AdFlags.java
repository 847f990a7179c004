// Stand-in for the Mobile Ads SDK's content flags, which no registry here serves.
package unnamed;


public class AdFlags {
    public static final Flag<Integer> minTextLength = new Flag<>(2);
    public static final Flag<Integer> maxDepthLimit = new Flag<>(10);
    public static final Flag<Integer> maxTextNodes = new Flag<>(100);
    public static final Flag<String> contentFilter = new Flag<>("");
    public static final Flag<Boolean> ignoreHidden = new Flag<>(false);
    public static final Flag<Boolean> ignoreWebView = new Flag<>(false);
    public static final Flag<Boolean> includeText = new Flag<>(false);
}
