// Stand-in for the Mobile Ads SDK's count of text and web views found, which no registry here
// serves.
package unnamed;


public class ContentCounts {
    public final int textCount;
    public final int webViewCount;

    public ContentCounts(int textCount, int webViewCount) {
        this.textCount = textCount;
        this.webViewCount = webViewCount;
    }
}
