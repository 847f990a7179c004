// Stand-in for ExoPlayer's data source, which no registry here serves: it has no data.
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSource {
    /**
     * Opens nothing and always returns -1, the unknown-length value; ExoPlayer's data sources open
     * the spec's data and return its length when they know it.
     */
    public long open(DataSpec spec) throws IOException {
        return -1L;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    public void close() throws IOException {
    }
}
