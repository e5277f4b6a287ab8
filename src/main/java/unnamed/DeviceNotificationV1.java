package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Cloud model of the first schema stored at DATABASE_PATH: one map of NotificationConfig by key,
 * for the one garment of that schema. DeviceNotificationStore keeps such a map per garment.
 */
public final class DeviceNotificationV1 extends CloudModel {
    public static final String DATABASE_PATH = "v1/deviceNotification";
    private HashMap<String, NotificationConfig> deviceNotification = new HashMap<>();

    /**
     * A null map gives an empty model. Every value must be an AbstractMap, and an entry whose
     * "config" value is null is dropped.
     */
    public static DeviceNotificationV1 createWithMap(AbstractMap map) {
        DeviceNotificationV1 model = new DeviceNotificationV1();
        if (map != null) {
            for (Object key : map.keySet()) {
                AbstractMap config = (AbstractMap) map.get(key);
                if (config.get("config") != null) {
                    model.deviceNotification.put((String) key, NotificationConfig.createWithMap(config));
                }
            }
        }
        return model;
    }

    @Override
    public DeviceNotificationV1 clone() {
        DeviceNotificationV1 model = new DeviceNotificationV1();
        model.deviceNotification.putAll(deviceNotification);
        return model;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        return new HashMap<String, Object>(deviceNotification);
    }

    @Override
    public void fetch() {
    }

    @Override
    @PathMarker
    public String getPath() {
        return DATABASE_PATH;
    }

    public Map<String, NotificationConfig> getDeviceNotification() {
        return deviceNotification;
    }
}
