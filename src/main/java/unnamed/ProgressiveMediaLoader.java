/*
 * Reads a media stream through an extractor until a read returns something other than 0 or 1 or
 * the load is canceled. Each outer pass opens the data source at the position in positionHolder;
 * each inner pass waits on pauseCondition and then does one extractor read. After a set number of
 * bytes it closes pauseCondition and posts the period's update runnable, so reading stalls until
 * the condition is opened again from outside.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class ProgressiveMediaLoader {
    public long contentLength;
    public final DataSource dataSource;
    public boolean firstLoop;
    public final PauseCondition pauseCondition;
    public final ExtractorProvider extractorHolder;
    public long position;
    public final ProgressiveMediaPeriod loader;
    public final Uri uri;
    /**
     * Volatile so a cancel set from another thread is seen at the next loop check.
     */
    public volatile boolean loadCanceled;
    public final PositionHolder positionHolder;

    public ProgressiveMediaLoader(ProgressiveMediaPeriod loader, Uri uri, DataSource dataSource, ExtractorProvider extractorHolder, PauseCondition pauseControl) {
        this.loader = loader;
        // A null uri, data source or extractor provider throws NullPointerException; the pause
        // condition is not checked.
        if (uri != null) {
            this.uri = uri;
            if (dataSource != null) {
                this.dataSource = dataSource;
                if (extractorHolder != null) {
                    this.extractorHolder = extractorHolder;
                    this.pauseCondition = pauseControl;
                    this.positionHolder = new PositionHolder();
                    this.firstLoop = true;
                    this.contentLength = -1L;
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }
    }

    public final void load() throws IOException, InterruptedException {
        Extractor mp4Extractor;
        ExtractorInput extractorInput;
        int readResult = 0;

        while (readResult == 0 && !this.loadCanceled) {
            extractorInput = null;
            try {
                long lastKnownPosition = positionHolder.position;
                // The spec asks for the stream from lastKnownPosition to the end, and the returned
                // length is added to that start: resuming at 1000 with 5000 bytes returned gives a
                // contentLength of 6000, while -1 stays -1 for an unknown length.
                long secondPosition = dataSource.open(new DataSpec(uri, lastKnownPosition, -1L, null));
                contentLength = secondPosition;
                if (secondPosition != -1L) {
                    contentLength += lastKnownPosition;
                }
                extractorInput = new ExtractorInput(this.dataSource, lastKnownPosition, contentLength);
                mp4Extractor = this.extractorHolder.select(extractorInput, dataSource.getResponseHeaders());

                // Only the first pass calls init; reopens after a result of 1 or an exception skip
                // it.
                if (firstLoop) {
                    mp4Extractor.init(lastKnownPosition, position);
                    firstLoop = false;
                }

                while (readResult == 0 && !loadCanceled) {
                    // Wait until loading may go on
                    synchronized (this.pauseCondition) {
                        // Looping guards against spurious wakeups; an interrupt ends load with
                        // InterruptedException.
                        while (!this.pauseCondition.open) {
                            this.pauseCondition.wait();
                        }
                    }

                    readResult = mp4Extractor.read(extractorInput, this.positionHolder);
                    long positionNow = extractorInput.position;
                    // Once the input is more than continueLoadingCheckIntervalBytes past the mark,
                    // the condition is closed so the next pass blocks until it is reopened, and
                    // the mark moves to the current position.
                    if (positionNow > loader.continueLoadingCheckIntervalBytes + lastKnownPosition) {
                        synchronized (this.pauseCondition) {
                            this.pauseCondition.open = false;
                        }
                        loader.handler.post(loader.updateRunnable);
                        lastKnownPosition = positionNow;
                    }
                }
            } finally {
                // A result of 1 keeps the position the extractor put into the holder
                if (readResult == 1) {
                    readResult = 0;
                } else if (extractorInput != null) {
                    // Any other exit, including an exception, saves the input's position so the
                    // next open resumes there.
                    this.positionHolder.position = extractorInput.position;
                }
                if (this.dataSource != null) {
                    try {
                        // Close failures are ignored so they cannot replace the read's own result
                        // or exception.
                        this.dataSource.close();
                    } catch (IOException e) {
                    }
                }
            }

        }

    }
}
