package unnamed;

import java.util.AbstractMap;

/**
 * How a notification ability shows on one gear, stored in the cloud as {"config": {"color": ...}}.
 */
public final class NotificationConfig {
    private final NotificationConfigBuilder config;

    public NotificationConfig(NotificationConfigBuilder config) {
        this.config = config;
    }

    /** The map must hold a "config" map; its "color" value is kept as a string, or null. */
    public static NotificationConfig createWithMap(AbstractMap map) {
        AbstractMap configMap = (AbstractMap) map.get("config");
        NotificationConfigBuilder options = new NotificationConfigBuilder();
        Object color = configMap.get("color");
        options.color = color != null ? color.toString() : null;
        return new NotificationConfig(options);
    }

    @ColumnName(value = "config")
    public NotificationConfigBuilder getOptions() {
        return config;
    }
}
