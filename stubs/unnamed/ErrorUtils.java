// Stand-in for the Mobile Ads SDK's error helpers, which no registry here serves.
package unnamed;


public class ErrorUtils {
    public static AdErrorParcel createError(ErrorCode code, String message, Throwable cause) {
        return new AdErrorParcel(code.ordinal(), message != null ? message : code.name());
    }
}
