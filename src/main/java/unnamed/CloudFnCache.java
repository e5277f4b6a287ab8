/*
 * Holds a flat string-to-string map that is read from a database snapshot map and stored under the
 * "cache" path. createWithMap fills the map and logs its size, and clone copies the entries into a
 * new instance that has its own map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CloudFnCache extends CloudModel {
    public static final String DATABASE_PATH = "cache";
    private static final String TAG = CloudFnCache.class.getSimpleName();
    public HashMap<String, String> cloudFn = new HashMap<>();

    public static CloudFnCache createWithMap(Map<String, Object> map) {
        CloudFnCache cloudFnCache = new CloudFnCache();
        fillCloudFnHashMap(map, cloudFnCache);
        String str = TAG;
        int size = cloudFnCache.cloudFn.size();
        // 41 is only the builder's starting capacity; longer text still grows the buffer.
        FileLogger.logDebug(str, new StringBuilder(41).append("cloudFnCache ready with ").append(size).append(" items").toString());
        return cloudFnCache;
    }

    private static void fillCloudFnHashMap(Map<String, Object> map, CloudFnCache cloudFnCache) {
        FileLogger.logDebug(TAG, "fillCloudFnHashMap called");
        for (String put : map.keySet()) {
            HashMap<String, String> hashMap = cloudFnCache.cloudFn;
            // Each value is cast to String, so a non-string value throws ClassCastException; a key
            // that is already present is overwritten.
            hashMap.put(put, (String) map.get(put));
        }
    }

    @Override
    public final Object clone() {
        CloudFnCache cloudFnCache = new CloudFnCache();
        cloudFnCache.cloudFn.putAll(this.cloudFn);
        return cloudFnCache;
    }

    @Override
    public final Map<String, Object> dictionaryValue() {
        // Returns a new empty map on each call, not the cached entries.
        return new HashMap();
    }

    @Override
    public final void fetch() {
    }

    @Override
    public final String getPath() {
        return DATABASE_PATH;
    }
}
