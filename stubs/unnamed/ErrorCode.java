// Stand-in for the Mobile Ads SDK's error codes, which no registry here serves.
package unnamed;


public enum ErrorCode {
    INTERNAL_ERROR,
    INVALID_REQUEST,
    NETWORK_ERROR,
    NO_FILL,
    APP_ID_MISSING,
    REQUEST_ID_MISMATCH,
    INVALID_AD_SIZE,
    MEDIATION_NO_FILL,
    TIMEOUT,
    INVALID_AD_STRING,
    AD_REUSED,
    NOT_READY,
    APP_NOT_FOREGROUND
}
