// Stand-in for the Mobile Ads SDK's bound listener, which no registry here serves.
package unnamed;


public class ListenerBinding<T> {
}
