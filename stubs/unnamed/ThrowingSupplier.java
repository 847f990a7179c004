// Stand-in for the Mobile Ads SDK's supplier interface, which no registry here serves.
package unnamed;

public interface ThrowingSupplier<T> {
    T get();
}
