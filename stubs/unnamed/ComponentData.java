// Stand-in for the Mobile Ads SDK's component data, which no registry here serves.
package unnamed;


public class ComponentData {
}
