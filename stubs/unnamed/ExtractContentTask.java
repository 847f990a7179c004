// Stand-in for the Mobile Ads SDK's task that extracts a view's content, which no registry here
// serves.
package unnamed;

import android.view.View;

public class ExtractContentTask implements Runnable {
    public ExtractContentTask(ContentFetchTask task, View view) {
    }

    @Override
    public void run() {
    }
}
