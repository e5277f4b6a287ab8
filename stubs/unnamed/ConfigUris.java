// Stand-in for Play services' configuration content URIs: the URI under which the configuration service's provider would serve one package's flags.
package unnamed;

import android.net.Uri;

public final class ConfigUris {
    private ConfigUris() {}

    public static Uri forPackage(String packageName) {
        return new Uri.Builder().scheme("content").authority("com.google.android.gms.phenotype")
                .appendPath(packageName).build();
    }
}
