package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The dialog fragments whose dialogs are open; a dialog fragment leaves it when its view is
 * destroyed. Held weakly, so a fragment that is gone is dropped.
 */
final class DialogRegistry {
    private static final Set<DialogFragment> openDialogs = Collections.newSetFromMap(new WeakHashMap<>());

    private DialogRegistry() {
    }

    static void unregister(DialogFragment dialogFragment) {
        openDialogs.remove(dialogFragment);
    }
}
