// Stand-in for the Mobile Ads SDK's collector of page text, which no registry here serves.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContentCollector {
    public final Object lock = new Object();
    public final List<String> texts = new ArrayList<>();
    public int pendingWebViews;

    public void addText(String text, boolean visible, float x, float y, int width, int height) {
        synchronized (lock) {
            texts.add(text);
        }
    }
}
