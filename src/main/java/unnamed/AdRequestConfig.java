/*
 * Immutable set of ad request settings: every field is final and assigned once in the constructor,
 * so changing a setting means building a new instance.
 */
package unnamed;

public final class AdRequestConfig {
    /**
     * Arguments are positional and many neighbours share a type, such as the booleans from
     * showCloseButton to landscape and the ints from closeDelaySeconds to webViewResId, so two
     * swapped arguments still compile; match each call site against this order.
     */
    public AdRequestConfig(
            int apiVersion,
            boolean enabled,
            boolean autoClose,
            String backgroundColor,
            String adUnitId,
            boolean showCloseButton,
            boolean allowSkip,
            boolean rewardEnabled,
            boolean showProgress,
            boolean landscape,
            String closeButtonText,
            String rewardText,
            String scopeName,
            int closeDelaySeconds,
            int minWidth,
            int minHeight,
            int layoutResId,
            int messageResId,
            int webViewResId,
            float minAspectRatio,
            int playAttempts,
            int replayCount,
            double animationDurationSeconds,
            boolean shouldShowRewardsMuted,
            boolean shouldShowVideoWithWebView,
            int displayAndroidLollipopV2Size,
            String allowedContentTypes,
            boolean requestAgent,
            String frameBorder) {
        // Values are copied as given with no checks, so a null string or a negative size or count
        // is stored unchanged.
        this.enabled = enabled;
        this.autoClose = autoClose;
        this.adUnitId = adUnitId;
        this.showCloseButton = showCloseButton;
        this.allowSkip = allowSkip;
        this.rewardEnabled = rewardEnabled;
        this.closeButtonText = closeButtonText;
        this.rewardText = rewardText;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.minAspectRatio = minAspectRatio;
        this.playAttempts = playAttempts;
        this.replayCount = replayCount;
        this.scopeName = scopeName;
    }

    public final float minAspectRatio;
    public final String scopeName;
    public final int playAttempts;
    public final int replayCount;

    public final String adUnitId;
    public final boolean showCloseButton;
    public final boolean allowSkip;
    public final boolean rewardEnabled;
    public final String closeButtonText;
    public final String rewardText;
    /**
     * The sizes are kept exactly as passed; no scaling or unit conversion happens in this class.
     */
    public final int minWidth;
    public final int minHeight;
    public final boolean enabled;
    public final boolean autoClose;
}
