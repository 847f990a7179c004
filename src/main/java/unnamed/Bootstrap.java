/*
 * Static holder for the app-wide AppContextProvider; provider stays null until init runs.
 */
package unnamed;

/**
 * Keeps the application-wide context provider that the Application hands over at start.
 */
public final class Bootstrap {
    public static AppContextProvider provider;

    public static void init(AppContextProvider contextProvider) {
        provider = contextProvider;
    }
}
