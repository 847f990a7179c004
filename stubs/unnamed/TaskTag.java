// Stand-in for the Mobile Ads SDK's named task tag, which no registry here serves.
package unnamed;


public class TaskTag {
    public final String name;

    public TaskTag(String name) {
        this.name = name;
    }
}
