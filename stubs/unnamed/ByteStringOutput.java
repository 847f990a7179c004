// Stand-in for the Mobile Ads SDK's output stream of immutable bytes, which no registry here
// serves.
package unnamed;

import java.io.ByteArrayOutputStream;

public class ByteStringOutput extends ByteArrayOutputStream {
    public ByteString toByteString() {
        return new ByteString(toByteArray());
    }
}
