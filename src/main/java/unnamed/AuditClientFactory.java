/*
 * Turns the connection arguments for the audit API into a connected-service client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class AuditClientFactory
        extends AbstractClientBuilder {

    /**
     * Returns a new AuditServiceClient on each call, passing on the context, looper, settings and
     * both connection listeners, so clients are never shared.
     */
    @Override
    public final Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions,
                          ConnectionListener connectionCallbacks,
                          ConnectionFailedListener connectionFailedListener) {
        ClientOptions auditOptions = (ClientOptions) apiOptions;
        return new AuditServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    public AuditClientFactory() {}
}
