// Stand-in for the Mobile Ads SDK's notifier, which no registry here serves.
package unnamed;

public class Notifier {
}
