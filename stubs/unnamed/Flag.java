// Stand-in for a Mobile Ads SDK feature flag, which no registry here serves: it always holds its
// default value.
package unnamed;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
