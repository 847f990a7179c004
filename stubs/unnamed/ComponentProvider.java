// Stand-in for the Mobile Ads SDK's component provider, which no registry here serves.
package unnamed;


public class ComponentProvider<T> {
}
