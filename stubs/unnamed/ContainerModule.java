// Stand-in for the Mobile Ads SDK's container module, which no registry here serves.
package unnamed;

import android.view.ViewGroup;

public class ContainerModule {
    public final ViewGroup container;

    public ContainerModule(ViewGroup container) {
        this.container = container;
    }
}
