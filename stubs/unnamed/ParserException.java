// Stand-in for ExoPlayer's parse failure, which no registry here serves.
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
