// Stand-in for the Mobile Ads SDK's batch queue, which no registry here serves.
package unnamed;


public class BatchQueue {
    public final Batcher batcher = new Batcher();

    public static class Batcher {
        public Sink sink;
    }

    public interface Sink {
        void flush();
    }
}
