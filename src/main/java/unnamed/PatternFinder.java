/*
 * Compiles a regex from the PATTERN flag once and returns the first match found in a given text,
 * or null.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternFinder {
  public final Pattern pattern;

  public PatternFinder() {
    Pattern p = null;
    try {
      p = Pattern.compile(FlagRegistry.instance.flags.get(Flags.PATTERN));
    } catch (PatternSyntaxException e) {
      // Invalid pattern
    }
    // An invalid pattern leaves this null, and find then returns null for every text.
    pattern = p;
  }

  public final String find(String text) {
    if (pattern != null && text != null) {
      Matcher matcher = pattern.matcher(text);
      if (matcher.find()) {
        return matcher.group();
      }
    }
    return null;
  }
}
