// Stand-in for the Mobile Ads SDK's streaming response receiver, which no registry here serves: it
// hands a streamed response or its error to a listener.
package unnamed;

import java.io.InputStream;

public class NonagonStreamingResponseImpl extends NonagonStreamingResponseStub {
    public final Callbacks callbacks = new Callbacks();

    public static class Callbacks {
        public StreamListener listener;
    }

    public interface StreamListener {
        void onError(ErrorPayload error);

        void onStream(InputStream stream);
    }
}
