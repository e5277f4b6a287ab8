// Stand-in for the assistant app-integration library's connect step: once the connector is bound, it hands the connect request to it (kind 1 connects; other kinds only pass the request on).
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConnectRequestFunction implements AsyncFunction<Object, Object> {
    private final ConnectRequest request;
    private final int kind;

    public ConnectRequestFunction(ConnectRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture<Object> apply(Object connector) {
        if (kind == 1) {
            return ((AssistantConnector) connector).connect(request);
        }
        return Futures.immediateFuture(request);
    }
}
