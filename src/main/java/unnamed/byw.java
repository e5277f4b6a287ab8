package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The argument checks under their short names, and the base of the builder that makes the client
 * of one service API.
 */
public abstract class byw extends Preconditions {
    public static String m(String text) {
        return checkNotEmpty(text);
    }

    public static void e(boolean expression, Object message) {
        checkArgument(expression, message);
    }

    public static <T> T c(T reference) {
        return checkNotNull(reference);
    }

    /** The pending result as a task, its result turned into the task's by converter. */
    public static <R, T> Task<T> p(PendingResult<R> pendingResult, GoogleSignInClient.ResultConverter<R, T> converter) {
        return converter.convert(pendingResult.await());
    }

    /** The client that createClient makes; it is given no connection callbacks. */
    @Override
    public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions,
                              ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        return createClient(context, looper, clientSettings, apiOptions, (ConnectionListener) null, failedListener);
    }

    public abstract Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions,
                                        ConnectionListener connectionCallbacks,
                                        ConnectionFailedListener connectionFailedListener);
}
