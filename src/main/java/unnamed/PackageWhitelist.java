package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The packages of the ride-share apps that the app hands rides to and watches being installed,
 * and the patterns that tell a ride-is-here message in their notifications and texts. Tasks given
 * to addListener run once initWhitelist has loaded them.
 */
public final class PackageWhitelist {
    public static String lyftPackageName;
    public static String uberPackageName;
    /** The packages whose notifications the ride share ability reads. */
    public static final Set<String> whitelist = new HashSet<>();
    public static String[] lyftPatterns = new String[0];
    public static String[] smsPatterns = new String[0];
    private static final List<Runnable> pendingTasks = new ArrayList<>();
    private static boolean initialized;

    private PackageWhitelist() {}

    public static void initWhitelist(Context context) {
        lyftPackageName = "me.lyft.android";
        uberPackageName = "com.ubercab";
        List<Runnable> tasks;
        synchronized (PackageWhitelist.class) {
            whitelist.add(lyftPackageName);
            whitelist.add(uberPackageName);
            lyftPatterns = context.getResources().getStringArray(R.array.ride_share_lyft_patterns);
            smsPatterns = context.getResources().getStringArray(R.array.ride_share_sms_patterns);
            initialized = true;
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** Runs the task now when the whitelist is loaded, otherwise once it is; null is ignored. */
    public static void addListener(Runnable task) {
        if (task == null) {
            return;
        }
        synchronized (PackageWhitelist.class) {
            if (!initialized) {
                pendingTasks.add(task);
                return;
            }
        }
        task.run();
    }
}
