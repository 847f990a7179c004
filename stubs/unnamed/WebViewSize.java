// Stand-in for the Mobile Ads SDK's web view size, which no registry here serves.
package unnamed;


public class WebViewSize {
    public static WebViewSize create() {
        return new WebViewSize();
    }
}
