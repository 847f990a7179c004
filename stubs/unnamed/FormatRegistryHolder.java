// Stand-in for the Mobile Ads SDK's holder of a component registry and its executor, which no
// registry here serves.
package unnamed;


public class FormatRegistryHolder {
    public final AdFormat executor;
    public final ComponentRegistry registry;

    public FormatRegistryHolder(AdFormat executor, ComponentRegistry registry) {
        this.executor = executor;
        this.registry = registry;
    }
}
