// Stand-in for ExoPlayer's running load, which no registry here serves: its retry limit and last
// error.
package unnamed;

import java.io.IOException;

public class LoadTask<T> {
    public int maxRetries;
    public int errorCount;
    public IOException error;
}
