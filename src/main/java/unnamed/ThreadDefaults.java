package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** The platform's default thread factory, which named thread factories build on. */
public final class ThreadDefaults {
    public static final ThreadFactory FACTORY = Executors.defaultThreadFactory();

    private ThreadDefaults() {
    }
}
