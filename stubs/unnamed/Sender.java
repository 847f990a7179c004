// Stand-in for the Mobile Ads SDK's sender, which no registry here serves.
package unnamed;

public class Sender {
}
