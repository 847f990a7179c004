// Stand-in for the Mobile Ads SDK's task settings, which no registry here serves.
package unnamed;


public class TaskSettings {
}
