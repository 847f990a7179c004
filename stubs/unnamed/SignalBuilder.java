// Stand-in for the Mobile Ads SDK's signal builder, which no registry here serves.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class SignalBuilder {
    public SignalBuilder(Context context, SignalConfig config, JSONObject json,
            SignalCollector collector, SignalCache cache, SignalSettings settings,
            LocationStore locationStore, AnalyticsTracker analyticsTracker, AdRequest adRequest,
            Credential credential, ThreadPoolProvider threadPool, SignalReporter reporter,
            SignalEncoder encoder, SignalLogger logger, SignalTimer timer,
            SignalDispatcher dispatcher) {
    }
}
