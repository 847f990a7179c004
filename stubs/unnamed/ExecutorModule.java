// Stand-in for the Mobile Ads SDK's executor module, which no registry here serves.
package unnamed;


public class ExecutorModule {
}
