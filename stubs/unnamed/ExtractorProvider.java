// Stand-in for ExoPlayer's choice of extractor, which no registry here serves.
package unnamed;

import java.util.List;
import java.util.Map;

public class ExtractorProvider {
    public Extractor select(ExtractorInput input, Map<String, List<String>> responseHeaders) {
        return new Extractor();
    }
}
