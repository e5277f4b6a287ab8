// Stand-in for Primes' holder of the application that its lifecycle monitor watches.
package unnamed;

import android.content.Context;

public final class ServiceStore implements LifecycleSource {
    public final Context context;

    public ServiceStore(Context context) {
        this.context = context;
    }
}
