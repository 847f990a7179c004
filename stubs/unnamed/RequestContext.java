// Stand-in for the Mobile Ads SDK's request context, which no registry here serves.
package unnamed;

import android.content.Context;

public class RequestContext {
    public final Context context;
    public final RequestSpec spec;

    public RequestContext(Context context, RequestSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    public static class Builder {
        public Context context;
        public RequestSpec spec;

        public RequestContext build() {
            return new RequestContext(context, spec);
        }
    }
}
