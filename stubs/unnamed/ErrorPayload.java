// Stand-in for the Mobile Ads SDK's error of a streamed response, which no registry here serves.
package unnamed;


public class ErrorPayload {
    public final int code;
    public final String message;

    public ErrorPayload(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
