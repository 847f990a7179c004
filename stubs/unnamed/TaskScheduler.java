// Stand-in for the Mobile Ads SDK's task scheduler, which no registry here serves.
package unnamed;

public class TaskScheduler {
}
