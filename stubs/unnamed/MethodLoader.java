// Stand-in for the Mobile Ads SDK's loader of reflected methods, which no registry here serves: it
// finds none.
package unnamed;

import java.lang.reflect.Method;

public class MethodLoader {
    public EventLogger eventLogger;

    public Method findMethod(String className, String methodName) {
        return null;
    }
}
