package unnamed;

import java.util.concurrent.TimeUnit;

/** The time unit of a BLE connection setup. */
public final class OperationTimeout {
    public final TimeUnit timeUnit;

    public OperationTimeout(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
