// Stand-in for the Mobile Ads SDK's bridge to a JavaScript method, which no registry here serves.
package unnamed;


public class JsBridge {
    public String methodName;
    public Serializer serializer;
    public JsEventRegistry eventRegistry;

    public interface Serializer {
        Object serialize(Object value);
    }
}
