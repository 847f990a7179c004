// Stand-in for the Mobile Ads SDK's word splitter, which no registry here serves.
package unnamed;


public class Tokenizer {
    public static String[] tokenize(String text, boolean keepPunctuation) {
        String trimmed = keepPunctuation ? text.trim() : text.replaceAll("[^\\p{L}\\p{N}\\s]", " ").trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    public static int hash(String token) {
        return token.hashCode();
    }
}
