/*
 * BaseTask created from a task id that also holds a TaskCallback.
 */
package unnamed;

public final class IdentifiedTask extends BaseTask {

    public final TaskCallback callback;

    public IdentifiedTask(int taskId, TaskCallback callback) {
        super(taskId);
        this.callback = callback;
    }
}
