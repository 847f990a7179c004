// Stand-in for the Mobile Ads SDK's component, which no registry here serves: it wraps a base
// component.
package unnamed;


public class Component {
    public final ComponentBase base;

    public Component(ComponentBase base) {
        this.base = base;
    }
}
