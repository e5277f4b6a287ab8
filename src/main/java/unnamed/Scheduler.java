package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The options of the calls of a client stub. It does not change: create gives a copy with one
 * more option set.
 */
public final class Scheduler {
    /** No option set. */
    public static final Scheduler instance = new Scheduler(Collections.emptyMap());

    private final Map<Object, Object> options;

    private Scheduler(Map<Object, Object> options) {
        this.options = options;
    }

    public final Scheduler create(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new Scheduler(Collections.unmodifiableMap(copy));
    }
}
