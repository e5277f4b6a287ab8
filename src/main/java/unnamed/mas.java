package unnamed;

import java.util.concurrent.TimeUnit;

/** The time unit of a BLE connection setup. */
public final class mas {
    public final TimeUnit a;

    public mas(TimeUnit a) {
        this.a = a;
    }
}
