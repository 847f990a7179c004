/*
 * Factory that creates a DatabaseSignal asynchronously. create submits a DatabaseCreator, built
 * from this factory so it can read the module, context and database name, to the executor and
 * returns its future at once. Each create call submits a new task.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class TaskFactory2 implements Factory<DatabaseSignal> {
    public final DatabaseModule module;
    public final Context context;
    public final String databaseName;

    public TaskFactory2(DatabaseModule module, Context context, String databaseName, AdFormat executor) {
        this.module = module;
        this.context = context;
        this.databaseName = databaseName;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<DatabaseSignal> create() {
        return executor.submit(new DatabaseCreator(this));
    }

    public final AdFormat executor;
}
