/*
 * Builds a text fingerprint from a list of lines. Each line is lowercased and tokenized, and each
 * run of six tokens is hashed with a rolling hash and offered with its token slice to a priority
 * queue. A line with fewer than six tokens gives one candidate made of all its tokens. The
 * candidates' payloads are then hashed by encoder into one byte buffer, whose string form is
 * returned.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class FingerprintSplitter {
    public final int windowSize;
    public final int ngramLength;

    public final HashFunction encoder = new DefaultHashFunction();

    public FingerprintSplitter(int windowSize) {
        this.windowSize = windowSize;
        this.ngramLength = 6;
    }

    public final String fingerprint(ArrayList<String> ls) {
        StringBuilder s = new StringBuilder();
        for (String item : ls) {
            s.append(item.toLowerCase(Locale.US)).append('\n');
        }
        // split drops trailing empty strings, so a list of only empty strings gives no lines and
        // an empty result.
        String[] lines = s.toString().split("\n");
        if (lines.length == 0) {
            return "";
        }
        ByteSink textBuffer = new ByteSink();
        PriorityQueue<FingerprintCandidate> fingerPrints = new PriorityQueue<>(this.windowSize, new ItemOrderComparator());
        for (int i = 0; i < lines.length; i++) {
            String[] tokens = Tokenizer.tokenize(lines[i], false);
            if (tokens.length == 0) {
                continue;
            }
            int windowSize = this.windowSize;
            int ngramLength = this.ngramLength;
            if (tokens.length < ngramLength) {
                long singleHash = Futures.hashWindow(tokens, tokens.length);
                Futures.offer(windowSize, singleHash, Futures.slice(tokens, 0, tokens.length), tokens.length, fingerPrints);
            } else {
                long hash = Futures.hashWindow(tokens, ngramLength);
                Futures.offer(windowSize, hash, Futures.slice(tokens, 0, ngramLength), ngramLength, fingerPrints);

                // Rolling hash: drop the outgoing token, shift, add the incoming token.
                long highPower = Futures.modPow(16785407L, ngramLength - 1);
                // Windows start at each position from 1 to tokens.length - ngramLength; 8 tokens
                // give windows at 0 (hashed above), 1 and 2.
                for (int pos = 1; pos < tokens.length - ngramLength + 1; pos++) {
                    int outgoingCode = Tokenizer.hash(tokens[pos - 1]);
                    int incomingCode = Tokenizer.hash(tokens[pos + ngramLength - 1]);
                    // Subtracts the outgoing code times highPower, adding the modulus first so the
                    // sum stays non-negative; the hash is then multiplied by 16785407 and the
                    // incoming code added, all modulo 1073807359.
                    hash += 1073807359L - ((outgoingCode + 2147483647L) % 1073807359L * highPower % 1073807359L);
                    hash %= 1073807359L;
                    hash = hash * 16785407L % 1073807359L;
                    hash += (incomingCode + 2147483647L) % 1073807359L;
                    hash %= 1073807359L;
                    Futures.offer(windowSize, hash, Futures.slice(tokens, pos, ngramLength), ngramLength, fingerPrints);
                }
            }
        }
        // PriorityQueue iteration is not in priority order, so candidates are encoded in the
        // heap's internal order; an IOException stops the loop, keeping what was already written.
        for (FingerprintCandidate fp : fingerPrints) {
            try {
                byte[] encoded = this.encoder.hash(fp.payload);
                textBuffer.out.write(encoded);
            } catch (IOException ignored) {
                break;
            }
        }
        return textBuffer.toString();
    }
}
