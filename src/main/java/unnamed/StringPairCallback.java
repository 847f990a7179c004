/*
 * Callback taking a key and a value string, both treated as non-null by the annotation.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface StringPairCallback {
  void onResult(String key, String value);
}
