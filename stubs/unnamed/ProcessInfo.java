// Stand-in for Primes' process info (API 30 and above): the name of the running process.
package unnamed;

import android.app.Application;

public final class ProcessInfo {
    public final String processName = Application.getProcessName();
}
