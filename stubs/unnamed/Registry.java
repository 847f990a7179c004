// Stand-in for the Mobile Ads SDK's registry, which no registry here serves.
package unnamed;


public class Registry {
}
