// Stand-in for the Mobile Ads SDK's wrapper of adapter data, which no registry here serves.
package unnamed;


public class AdapterDataWrapper<T> extends ObjectWrapper {
    public AdapterDataWrapper(T value) {
        super(value);
    }
}
