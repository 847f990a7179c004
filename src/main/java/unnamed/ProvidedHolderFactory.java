package unnamed;

public final class ProvidedHolderFactory implements Provider {

  public ProvidedHolderFactory() {}

  @Override
  public final Object get() {
    return new ProvidedHolder();
  }
}
