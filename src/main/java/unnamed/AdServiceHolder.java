package unnamed;

/**
 * Holds a shared instance of {@link AdService}.
 */
public final class AdServiceHolder {

  /**
   * Created once when the class initializes. Every caller shares this instance.
   */
  public static final AdService instance;
  static {
    instance = new AdService();
  }
}
