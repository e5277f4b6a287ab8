package unnamed;

import android.content.Context;

/**
 * Reads boolean flags stored in settings.
 */
public final class SettingsReader {

    /**
     * Returns value stored in settings for provide name or default boolean value.
     */
    public static boolean getBooleanSetting(Context context, String name,
                                            boolean defaultValue) {
        // Only a SecurityException falls back to the default; any other exception from FlagStore
        // reaches the caller.
        try {
            return FlagStore.getBoolean(context.getContentResolver(), name, defaultValue);
        } catch (SecurityException e) {
            // Settings could not be read; fall back to the default.
            return defaultValue;
        }
    }
}
