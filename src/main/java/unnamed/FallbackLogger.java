package unnamed;

import java.util.logging.Logger;

/** The platform logger that FileLogger reports its own write and flush failures to. */
public final class FallbackLogger {
    public static final Logger logger = Logger.getLogger(FileLogger.class.getName());

    private FallbackLogger() {
    }
}
