// Stand-in for the assistant app-integration library's connector. No assistant app is on this machine, so the connector stands in for its service: a connect request connects at once (state 3), keeps the client config it carries, and the client's callback hears of the connection on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;

public final class AssistantConnector {
    private static final String TAG = "AssistantConnector";
    public static final EntryLogger logger = new EntryLogger();

    private final AssistantCallbackHolder callbackHolder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 0 not connected, 2 connecting, 3 connected. */
    private volatile int state;
    /** The client config of the last connect request. */
    public AssistantClientConfig clientConfig;
    /** Completes with this connector once it is bound. */
    public ListenableFuture<Object> connectorFuture;
    public ListenableFuture<Object> connectFuture;

    public AssistantConnector(AssistantCallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
        this.connectorFuture = Futures.immediateFuture((Object) this);
    }

    public final boolean isConnected() {
        return state == 3;
    }

    public final int getState() {
        return state;
    }

    /** Connects with the request's client config and tells the client's callback. */
    final ListenableFuture<Object> connect(ConnectRequest request) {
        clientConfig = request.clientConfig;
        state = 3;
        report(AssistantServiceCallback::onServiceConnected);
        return Futures.immediateFuture((Object) this);
    }

    /** Tells the client's callback on the main thread, while connected. */
    final void report(java.util.function.Consumer<AssistantServiceCallback> event) {
        mainHandler.post(() -> {
            AssistantServiceCallback callback = callbackHolder.callback;
            if (callback != null && state == 3) {
                event.accept(callback);
            }
        });
    }

    final void disconnect() {
        state = 0;
    }

    /** Logs how the named step ends. */
    public static void addLogging(final String step, ListenableFuture<?> future) {
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                Log.d(TAG, "#" + step + " succeeded");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.w(TAG, "#" + step + " failed: " + t.getMessage());
            }
        }, DirectExecutor.INSTANCE);
    }

    /** Writes one log line, naming the site that it comes from. */
    public static final class EntryLogger {
        public final Entry newEntry() {
            return new Entry();
        }
    }

    public static final class Entry {
        private String site = "";

        public final Entry atSite(String className, String method, int line, String file) {
            site = String.format(Locale.US, "%s#%s(%s:%d)", className, method, file, line);
            return this;
        }

        public final void logFormatted(String format, Object arg) {
            Log.d(TAG, site + " " + String.format(Locale.US, format, arg));
        }
    }
}
