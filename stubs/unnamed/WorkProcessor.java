// Stand-in for WorkManager's internal processor, which androidx.work keeps to itself: it holds the
// launcher that starts work.
package unnamed;

public class WorkProcessor {
    public WorkInitializer launcher;
}
