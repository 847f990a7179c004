// Stand-in for the Mobile Ads SDK's asynchronous transform, which no registry here serves.
package unnamed;

import org.json.JSONException;

public interface AsyncTransform {
    ObservableFuture apply(Object input) throws JSONException;
}
