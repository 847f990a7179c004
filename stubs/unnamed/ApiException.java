// Stand-in for the Mobile Ads SDK's API failure, which no registry here serves: an error code and a
// message.
package unnamed;


public class ApiException extends Exception {
    public final ErrorCode errorCode;

    public ApiException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
