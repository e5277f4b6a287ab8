// Stand-in for the flag library's registry of flags: reading it first makes sure the library is set up before a flag is read; no flags are registered with it here.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Flags {
    public static final List list = Collections.emptyList();

    private Flags() {
    }
}
