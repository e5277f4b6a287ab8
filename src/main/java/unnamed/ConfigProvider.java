package unnamed;

import java.util.Map;

/** The metrics modules of the account menu by name, with the config they fall back to. */
public final class ConfigProvider implements MetricsModuleRegistry {
    public final ConfigSource defaultConfig;
    public final Map modules;

    public ConfigProvider(ConfigSource defaultConfig, Map modules) {
        this.defaultConfig = defaultConfig;
        this.modules = modules;
    }
}
