// Stand-in for the Mobile Ads SDK's call made on each listener, which no registry here serves.
package unnamed;


public interface ListenerInvocation<T> {
    void invoke(T listener);
}
