/*
 * Receives log messages at debug, info, warning and error levels, each with a key.
 */
package unnamed;

public interface LogListener {
  void onDebug(final Key key, final String text);

  void onError(final Key key, final String text, final Throwable t);

  void onWarning(final Key key, final String text);

  void onInfo(final Key key, final String text);
}
