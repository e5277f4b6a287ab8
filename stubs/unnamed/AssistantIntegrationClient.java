// Stand-in for the assistant app-integration library's client. No assistant app can be bound here: the connector never connects, so queries are dropped with a log line and the config check fails, which lets the callers show their error and finish.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AssistantIntegrationClient {
    private static final String TAG = "AssistantIntegClient";

    public final ClientContext clientContext;
    public final AssistantCallbackHolder callbackHolder = new AssistantCallbackHolder();
    public final AssistantConnector connector;
    public String deviceModelId;
    /** 0 until a mode is set. */
    public int voicePlateMode;
    /** The result of the last request, dropped on each new connection. */
    public Object pendingResult;
    private ListenableFuture<Object> configMini;

    public AssistantIntegrationClient(Context context) {
        this.clientContext = new ClientContext(context.getApplicationContext());
        this.connector = new AssistantConnector(callbackHolder);
    }

    public static void logCall(String method) {
        Log.d(TAG, "#" + method + "()");
    }

    /** A builder of the client config, filled with the current model id and voice plate mode. */
    public final MessageBuilder<AssistantClientConfig> clientConfigBuilder() {
        MessageBuilder<AssistantClientConfig> builder = AssistantClientConfig.newBuilder();
        builder.mutate();
        AssistantClientConfig config = builder.instance();
        if (deviceModelId != null && !deviceModelId.isEmpty()) {
            config.deviceModelId = deviceModelId;
            config.presenceFlags |= 2;
        }
        if (voicePlateMode != 0) {
            config.voicePlateMode = VoicePlateModes.toProtoNumber(voicePlateMode) - 1;
            config.presenceFlags |= 1;
        }
        return builder;
    }

    public final MessageBuilder<ConnectRequest> createConnectRequest(MessageBuilder<AssistantClientConfig> configBuilder) {
        MessageBuilder<ConnectRequest> builder = ConnectRequest.newBuilder();
        builder.mutate();
        builder.instance().clientConfig = configBuilder.build();
        return builder;
    }

    /** Sends the client config to a connected service; with none connected it is kept for the next connect. */
    public final void pushClientConfig() {
        if (!connector.isConnected()) {
            logCall("pushClientConfig: not connected");
        }
    }

    public final int getConnectionState() {
        return connector.getState();
    }

    /** Completes with the assistant's config when a service answers; here it fails at once. */
    public final synchronized ListenableFuture<Object> configMiniFuture() {
        if (configMini == null || configMini.isDone()) {
            configMini = Futures.immediateFailedFuture(new IllegalStateException("No assistant service is connected"));
        }
        return configMini;
    }

    public final void executeQuery(String query) {
        if (!connector.isConnected()) {
            Log.w(TAG, "#executeQuery(): no assistant service is connected, query dropped");
        }
    }

    public final void sendQuery(String query) {
        executeQuery(query);
    }

    public final void unbindService() {
        logCall("unbindService");
        connector.disconnect();
    }

    public final void disconnect() {
        logCall("disconnect");
        connector.disconnect();
    }
}
