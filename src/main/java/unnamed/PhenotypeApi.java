/*
 * Exposes the phenotype API descriptor, a fixed content Uri and a client builder. Static
 * initialization runs in text order, so clientFactory is set before API is built around it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class PhenotypeApi {
    private static final Preconditions clientFactory;

    static {
        clientFactory = new PhenotypeClientFactory();
    }

    @Deprecated
    public static final Api<NoOptions> API = new Api<>("Phenotype.API", clientFactory, null, null);

    public static Uri getUri() {
        return ConfigUris.forPackage("com.google.android.gms.clearcut.public");
    }

    public static AuditApiClient buildClient(Context mAppContext) {
        return new AuditApiClient<>(mAppContext, API, ApiOptions.NONE, ApiSettings.DEFAULT);
    }
}
