/*
 * Plain holder pairing a Context with a ConfigValue.
 */
package unnamed;

import android.content.Context;

public final class ConfigHolder2 {
    public Context context;
    public ConfigValue config;
}
