// Stand-in for the Mobile Ads SDK's task callback, which no registry here serves.
package unnamed;


public class TaskCallback {
}
