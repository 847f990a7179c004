/*
 * Stores the Context passed in at construction; Bootstrap keeps one instance for app-wide use.
 */
package unnamed;

import android.content.Context;

/**
 * Hands out the application context, which lives as long as the process.
 */
public class AppContextProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }
}
