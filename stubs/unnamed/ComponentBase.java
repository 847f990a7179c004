// Stand-in for the Mobile Ads SDK's base of a component, which no registry here serves.
package unnamed;


public class ComponentBase {
}
