/*
 * Writes a byte payload to an output stream as a 4-byte big-endian length followed by the bytes. A
 * write failure is reported to the crash reporter, and closing the stream is always attempted.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class StreamPipeTask implements Runnable {
    public final OutputStream outputStream;
    public final byte[] payload;

    public StreamPipeTask(OutputStream out, byte[] payload) {
        this.outputStream = out;
        this.payload = payload;
    }

    @Override
    public final void run() {
        DataOutputStream dataOut = null;
        try {
            // A null payload throws NullPointerException, which is not caught here, though finally
            // still closes the stream.
            dataOut = new DataOutputStream(this.outputStream);
            // Length-prefixed payload
            dataOut.writeInt(this.payload.length);
            dataOut.write(this.payload);
        } catch (IOException e) {
            ErrorReportConfig config = AppGlobals.instance.errorConfig;
            CrashReporter.getInstance(config.context, config.versionInfo).report(e, "LargeParcelTeleporter.pipeData.1");
        } finally {
            // Closing the wrapper also closes the underlying stream, so the raw stream is closed
            // directly only when the wrapper was never created; close errors are ignored.
            if (dataOut == null) {
                if (this.outputStream != null) {
                    try {
                        this.outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } else {
                try {
                    dataOut.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
