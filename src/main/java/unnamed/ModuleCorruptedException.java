/*
 * Checked exception whose fixed message says the module was deleted and must be reloaded.
 */
package unnamed;

/**
 * Module Corrupted Exception
 */
public final class ModuleCorruptedException extends Exception {
    public ModuleCorruptedException() {
        super("Module corrupted, hence deleting the module. Load the module again to proceed.");
    }
}
