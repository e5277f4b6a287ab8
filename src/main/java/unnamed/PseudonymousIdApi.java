/*
 * Exposes the pseudonymous-id API descriptor and a client builder. The static block creates
 * clientFactory before API, because API is constructed around it.
 */
package unnamed;

import android.content.Context;

public final class PseudonymousIdApi {
    public static final Api<NoOptions> API;
    public static final Preconditions clientFactory;

    static {
        clientFactory = new PseudonymousIdClientFactory();
        API = new Api<>("PseudonymousId.API", clientFactory, null, null);
    }

    public static AuditApiClient buildClient(Context mAppContext) {
        return new AuditApiClient<>(mAppContext, API, ApiOptions.NONE, ApiSettings.DEFAULT);
    }
}
