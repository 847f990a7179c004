// Stand-in for the Mobile Ads SDK's silent logger, which no registry here serves.
package unnamed;

public class NoOpAdLogger extends AdLogger {
    @Override
    public void logError(Throwable error, String where) {
    }
}
