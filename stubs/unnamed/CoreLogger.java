// Stand-in for the fluent logger of Primes' core metrics: each message is written to the device log.
package unnamed;

import android.util.Log;

public final class CoreLogger {
    public static final CoreLogger instance = new CoreLogger();

    private Throwable cause;
    private String source = "Primes";

    public CoreLogger atWarning() {
        CoreLogger entry = new CoreLogger();
        return entry;
    }

    public CoreLogger withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public CoreLogger withSource(String className, String method, int line, String file) {
        this.source = file + ":" + line;
        return this;
    }

    public CoreLogger withInjectedLogSite(String className, String method, int line, String file) {
        return withSource(className, method, line, file);
    }

    /**
     * The format is applied even when no arguments are given, unlike Flogger, which logs an
     * argument-less message literally.
     */
    public void log(String format, Object... args) {
        Log.w(source, String.format(format, args), cause);
    }
}
