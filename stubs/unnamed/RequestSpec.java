// Stand-in for the Mobile Ads SDK's built request, which no registry here serves.
package unnamed;


public class RequestSpec {
    public final String adUnitId;
    public final ProtoPayload payload;

    public RequestSpec(String adUnitId, ProtoPayload payload) {
        this.adUnitId = adUnitId;
        this.payload = payload;
    }
}
