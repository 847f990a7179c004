package unnamed;

/**
 *  Creates an ad web view, attaches its load callback and starts loading the given content.
 */
public final class AdLoadTask implements AsyncStep {
  public final AdWebViewLoader loader;
  public final String adUnitId;
  public final String baseUrl;

  public AdLoadTask(AdWebViewLoader loader, String adUnitId, String baseUrl) {
    this.loader = loader;
    this.adUnitId = adUnitId;
    this.baseUrl = baseUrl;
  }

  @Override
  public final AsyncResult apply(Object input) throws TaskException {
    AdWebView adWebView = loader.adViewFactory.create(AdSizeSpec.createDefault(), null, null);
    // The future is returned right away; it is handed to the load callback attached below.
    ResultFuture<AdWebView> fut = new ResultFuture<>(adWebView);

    // The view is registered with the loader before any content loads.
    loader.register(adWebView);

    // The partner provider depends only on whether the owner has an arrow image: 5 with one, 4
    // without.
    adWebView.setOmidPartner(
        loader.owner.arrowImage != null
            ? new OmidPartnerProvider(5, 0, 0)
            : new OmidPartnerProvider(4, 0, 0));
    // The load callback is attached before the content starts loading.
    WebViewClientHandle client = adWebView.getWebViewClient();
    ((AdWebViewClient) client).loadCallback = new AdLoadCallback(loader, adWebView, fut);
    adWebView.loadContent(adUnitId, baseUrl, null);
    return fut;
  }
}
