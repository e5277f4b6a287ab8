/*
 * Creates clients for the audit API. One shared Api named "Audit.API", backed by an
 * AuditClientFactory, is built at class load, and each client uses it with default settings.
 */
package unnamed;

import android.content.Context;

public final class AuditClient
        extends AuditApiClient<ClientOptions> {
    private static final AbstractClientBuilder clientFactory;
    private static final Api<ClientOptions> AUDIT_API;

    static {
        clientFactory = new AuditClientFactory();
        AUDIT_API = new Api<ClientOptions>("Audit.API", AuditClient.clientFactory, null, null);
    }

    public AuditClient(final Context context) {
        super(context, AuditClient.AUDIT_API, null, ApiSettings.DEFAULT);
    }
}
