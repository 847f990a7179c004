// Stand-in for the Mobile Ads SDK's filter of values, which no registry here serves.
package unnamed;

import java.util.List;

public class FilterState {
    public final boolean negated;
    public final List<String> values;

    public FilterState(boolean negated, List<String> values) {
        this.negated = negated;
        this.values = values;
    }
}
