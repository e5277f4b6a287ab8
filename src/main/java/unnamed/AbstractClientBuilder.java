package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The base of the builder that makes the client of one service API, and the conversion of a
 * pending result into a task.
 */
public abstract class AbstractClientBuilder extends Preconditions {
    /** The pending result as a task, its result turned into the task's by converter. */
    public static <R, T> Task<T> toTask(PendingResult<R> pendingResult, GoogleSignInClient.ResultConverter<R, T> converter) {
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
