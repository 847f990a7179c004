// Stand-in for the Mobile Ads SDK's provider whose component is mapped from another provider's,
// which no registry here serves.
package unnamed;


public class MappedProvider<T> extends ComponentProvider<T> {
    public final Object source;
    public final Mapper<ComponentBase, T> mapper;

    public MappedProvider(Object source, Mapper<ComponentBase, T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
