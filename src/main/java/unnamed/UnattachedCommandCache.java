package unnamed;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

/** The commands shared by every device that has no attached component. */
public final class UnattachedCommandCache {
    public static final ListMultimap COMMANDS = ArrayListMultimap.create();

    private UnattachedCommandCache() {}
}
