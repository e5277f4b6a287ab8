/*
 * A cloud model holding notification configs in two levels: an outer key maps to an inner map from
 * key to NotificationConfig. createWithMap builds this structure from a raw map, and clone copies
 * it map by map. dictionaryValue hands the outer entries back to be stored under
 * v2/deviceNotification.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class DeviceNotificationStore extends CloudModel {
    public static final String DATABASE_PATH = "v2/deviceNotification";
    private HashMap<String, Map<String, NotificationConfig>> deviceNotification = new HashMap<>();

    private static HashMap<String, NotificationConfig> createDeviceNotificationWithMap(AbstractMap as) {
        HashMap<String, NotificationConfig> hm = new HashMap<>();
        // A null inner section yields an empty inner map, so its outer key is still kept.
        if (as != null) {
            for (Object key : as.keySet()) {
                AbstractMap config = (AbstractMap) as.get(key);
                // Entries whose "config" value is null are dropped rather than stored.
                if (config.get("config") != null) {
                    hm.put((String) key, NotificationConfig.createWithMap(config));
                }
            }
        }
        return hm;
    }

    public static DeviceNotificationStore createWithMap(AbstractMap map) {
        DeviceNotificationStore dns = new DeviceNotificationStore();
        if (map != null) {
            for (Object key : map.keySet()) {
                AbstractMap value = (AbstractMap) map.get(key);
                dns.deviceNotification.put((String) key, DeviceNotificationStore.createDeviceNotificationWithMap(value));
            }
        }
        return dns;
    }

    @Override
    public DeviceNotificationStore clone() {
        DeviceNotificationStore dns = new DeviceNotificationStore();
        dns.deviceNotification = new HashMap<>();
        for (String key : deviceNotification.keySet()) {
            // The target map was just created, so val is null here and each key gets a new inner
            // map. The NotificationConfig objects themselves are shared with this instance.
            Map<String, NotificationConfig> val = dns.deviceNotification.get(key);
            if (val == null) {
                val = new HashMap<>();
            }
            val.putAll(deviceNotification.get(key));
            dns.deviceNotification.put(key, val);
        }
        return dns;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        HashMap<String, Object> map = new HashMap<>();
        // Only the outer level is copied, so the inner maps placed in the result are the ones this
        // object holds.
        map.putAll(deviceNotification);
        return map;
    }

    @Override
    public void fetch() {
    }

    @Override
    @PathMarker
    public String getPath() {
        return DATABASE_PATH;
    }

    public Map<String, Map<String, NotificationConfig>> getDeviceNotification() {
        return deviceNotification;
    }

    /**
     * Accepts a raw HashMap, so entry types are not checked at assignment.
     */
    public void setDeviceNotification(HashMap deviceNotification) {
        this.deviceNotification = deviceNotification;
    }
}
