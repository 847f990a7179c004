// Stand-in for the Mobile Ads SDK's provider of a component made later, which no registry here
// serves.
package unnamed;


public class DeferredProvider<T> {
}
