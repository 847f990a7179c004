// Stand-in for the Mobile Ads SDK's request parameters, which no registry here serves.
package unnamed;


public class RequestParams {
    public AdContainer container;
    public String adUnitId;
    public ProtoPayload payload;

    public RequestSpec build() {
        return new RequestSpec(adUnitId, payload);
    }
}
