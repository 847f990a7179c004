// Stand-in for the Mobile Ads SDK's task that opens the signal database, which no registry here
// serves: there is none to open.
package unnamed;

import java.util.concurrent.Callable;

public class DatabaseCreator implements Callable<DatabaseSignal> {
    public DatabaseCreator(TaskFactory2 factory) {
    }

    @Override
    public DatabaseSignal call() {
        return null;
    }
}
