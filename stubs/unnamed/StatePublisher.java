// Stand-in for the Mobile Ads SDK's state publisher, which no registry here serves.
package unnamed;


public class StatePublisher {
}
