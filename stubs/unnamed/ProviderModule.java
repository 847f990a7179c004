// Stand-in for a Mobile Ads SDK provider module, which no registry here serves.
package unnamed;


public class ProviderModule {
}
