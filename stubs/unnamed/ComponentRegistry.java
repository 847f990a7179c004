// Stand-in for the Mobile Ads SDK's component registry, which no registry here serves.
package unnamed;


public class ComponentRegistry {
}
