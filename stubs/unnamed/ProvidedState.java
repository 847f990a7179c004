// Stand-in for a Mobile Ads SDK provided state, which no registry here serves.
package unnamed;


public class ProvidedState {
}
