// Stand-in for ExoPlayer's media extractor, which no registry here serves: every read ends the
// input (-1).
package unnamed;

import java.io.IOException;

public class Extractor {
    public void init(long position, long timeUs) {
    }

    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException, InterruptedException {
        return -1;
    }
}
