// Stand-in for the Mobile Ads SDK's handle that wraps an object, which no registry here serves.
package unnamed;


public class ObjectHandleWrapper<T> extends ObjectHandle {
    public final T value;

    public ObjectHandleWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(ObjectHandle handle) {
        return handle instanceof ObjectHandleWrapper ? ((ObjectHandleWrapper<?>) handle).value : null;
    }
}
