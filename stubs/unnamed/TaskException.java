// Stand-in for the Mobile Ads SDK's task failure, which no registry here serves.
package unnamed;


public class TaskException extends Exception {
}
