package unnamed;

import android.content.Context;

/**
 * The packages of the ride-share apps that the app hands rides to and watches being installed.
 */
public final class PackageWhitelist {
    public static String lyftPackageName;
    public static String uberPackageName;

    private PackageWhitelist() {}

    public static void initWhitelist(Context context) {
        lyftPackageName = "me.lyft.android";
        uberPackageName = "com.ubercab";
    }
}
