// Stand-in for the Mobile Ads SDK's object wrapper handed to its service, which no registry here serves.
package unnamed;

public class ServiceWrapper<T> {
    public final T wrapped;

    public ServiceWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
