// Stand-in for the Mobile Ads SDK's future and fingerprint helpers, which no registry here serves:
// the future helpers hand on to Guava's Futures; the others hash word windows for fingerprints.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.PriorityQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Futures {
    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return com.google.common.util.concurrent.Futures.transformAsync(input, function, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> input,
            Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return com.google.common.util.concurrent.Futures.catchingAsync(input, exceptionType, fallback, executor);
    }

    public static <V> ListenableFuture<V> withTimeout(ListenableFuture<V> future, long time,
            TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        return com.google.common.util.concurrent.Futures.withTimeout(future, time, unit, scheduledExecutor);
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return com.google.common.util.concurrent.Futures.immediateFuture(value);
    }

    /** Rolling hash of the first length tokens. */
    public static long hashWindow(String[] tokens, int length) {
        long hash = (Tokenizer.hash(tokens[0]) + 2147483647L) % 1073807359L;
        for (int i = 1; i < length; i++) {
            hash = (hash * 16785407L % 1073807359L + (Tokenizer.hash(tokens[i]) + 2147483647L) % 1073807359L)
                    % 1073807359L;
        }
        return hash;
    }

    /** base to the power exponent, modulo the rolling hash's prime. */
    public static long modPow(long base, int exponent) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % 1073807359L;
        }
        return result;
    }

    /** The count tokens from start, joined by spaces. */
    public static String slice(String[] tokens, int start, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < start + count && i < tokens.length; i++) {
            if (i > start) {
                builder.append(' ');
            }
            builder.append(tokens[i]);
        }
        return builder.toString();
    }

    /** Keeps the windowSize candidates that sort first. */
    public static void offer(int windowSize, long hash, String text, int length,
            PriorityQueue<FingerprintCandidate> candidates) {
        candidates.add(new FingerprintCandidate(hash, text, length));
        if (candidates.size() > windowSize) {
            candidates.poll();
        }
    }
}
