// Stand-in for the Mobile Ads SDK's remote ads service, which no registry here serves: it serves no
// ads; only the members MainActivity's start-up block uses.
package unnamed;

import android.os.RemoteException;

public class AdsService {

    public Object getAdapterStatuses() throws RemoteException {
        return null;
    }

    public void setInitCallback(MobileAdsManager.InitCallback callback) {
    }

    public void setMediator(AdsMediator mediator) {
    }

    public void initialize() throws RemoteException {
    }

    public void initializeWith(Object options, ServiceWrapper<?> worker) {
    }
}
