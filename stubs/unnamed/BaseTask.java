// Stand-in for the Mobile Ads SDK's numbered task, which no registry here serves.
package unnamed;


public class BaseTask {
    public final int taskId;

    public BaseTask(int taskId) {
        this.taskId = taskId;
    }
}
