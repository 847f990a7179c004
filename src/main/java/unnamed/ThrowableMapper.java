/*
 * Serves as an async step that hands a throwable to an ErrorHandler and wraps whatever it returns
 * in an already-completed future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;

public final class ThrowableMapper implements AsyncFunction {

    public final ErrorHandler mapper;

    public ThrowableMapper(ErrorHandler mapper) {
        this.mapper = mapper;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException, ApiError, ApiException {
        // The input is cast to Throwable, so any other type throws ClassCastException. Exceptions
        // thrown by handle propagate out of apply.
        Object result = this.mapper.handle((Throwable) obj);
        return Futures.immediateFuture(result);
    }
}
