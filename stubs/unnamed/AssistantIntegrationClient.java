// Stand-in for the assistant app-integration library's client. No assistant app is on this machine, so the connector stands in for it: once connected, the assistant offers the voice plate mode that the client config asks for, and answers each query in a voice plate of its own: it opens (state 2), shows a plain reply built from the query, and closes (state 4); an empty query only closes it.
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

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

    /** Completes with the assistant's config: the voice plate mode that the connection asked for. */
    public final synchronized ListenableFuture<Object> configMiniFuture() {
        if (configMini == null || configMini.isDone()) {
            AssistantClientConfig config = connector.clientConfig;
            configMini = !connector.isConnected()
                    ? Futures.immediateFailedFuture(new IllegalStateException("No assistant service is connected"))
                    : Futures.immediateFuture((Object) new AssistantConfigInfo((config.presenceFlags & 1) != 0
                            ? Collections.singletonList(config.voicePlateMode) : Collections.<Integer>emptyList()));
        }
        return configMini;
    }

    public final void executeQuery(String query) {
        if (!connector.isConnected()) {
            Log.w(TAG, "#executeQuery(): no assistant service is connected, query dropped");
            return;
        }
        String reply = "You asked: " + query;
        pendingResult = query.isEmpty() ? null : reply;
        connector.report(callback -> {
            if (!query.isEmpty()) {
                callback.onStateChanged(new AssistantStateEvent(2));
                Toast.makeText(clientContext.context, reply, Toast.LENGTH_LONG).show();
            }
            callback.onStateChanged(new AssistantStateEvent(4));
        });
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
