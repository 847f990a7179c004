package unnamed;

/**
 * Passes a stored pair of strings to the listener it is invoked with.
 */
public final class StringPairConsumer implements ListenerInvocation {
  public final String key;
  public final String value;

  public StringPairConsumer(String key, String value) {
    super();
    this.key = key;
    this.value = value;
  }

  @Override
  public final void invoke(Object t) {
    ((StringPairCallback) t).onResult(key, value);
  }
}
