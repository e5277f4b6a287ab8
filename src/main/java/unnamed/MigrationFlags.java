/*
 * Holds one mutable process-wide static flag, initially false.
 */
package unnamed;

public final class MigrationFlags {
    public static boolean migrated = false;
}
