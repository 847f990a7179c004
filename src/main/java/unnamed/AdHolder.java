package unnamed;

/**
 * Pairs one ad request with the callback that receives its result of type AdT.
 */
public final class AdHolder<AdT extends BaseAd> {

  /** The ad request. */
  public final AdRequestInfo adRequest;

  /** The ad callback. */
  public final AdResultCallback<AdT> adCallback;

  /**
   * Instantiates a new ad holder.
   *
   * @param adRequest the ad request
   * @param adCallback the ad callback
   */
  public AdHolder(AdRequestInfo adRequest, AdResultCallback<AdT> adCallback) {
    this.adRequest = adRequest;
    this.adCallback = adCallback;
  }
}
