// Stand-in for the Mobile Ads SDK's error handler, which no registry here serves: it turns an
// error into its message.
package unnamed;


public class ErrorHandler {
    public Object handle(Throwable error) {
        return error.getMessage();
    }
}
