package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Flag storage. An instance serves one config package's flags by name. The static members read
 * the settings provider's flags through a ContentResolver and cache them until the provider
 * reports a change (FlagObserver sets flagsChanged).
 */
public abstract class FlagStore {
    private static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    private static final Object lock = new Object();
    public static final AtomicBoolean flagsChanged = new AtomicBoolean();
    public static final HashMap<String, Integer> integerCache = new HashMap<>();
    /** The store of each config package, as PhenotypeFlag reads them. */
    public static final FlagStoreCache factory = new FlagStoreCache();
    private static HashMap<String, String> values;
    private static Object versionToken;

    /** The value stored for name, or null. */
    public abstract Object get(String name);

    /** Starts the cache on first use and drops it after a change; the caller holds lock. */
    private static void refresh(ContentResolver resolver) {
        if (values == null) {
            flagsChanged.set(false);
            values = new HashMap<>();
            versionToken = new Object();
            resolver.registerContentObserver(CONTENT_URI, true, new FlagObserver());
        } else if (flagsChanged.getAndSet(false)) {
            values.clear();
            integerCache.clear();
            versionToken = new Object();
        }
    }

    /** A token that changes whenever the cached values are dropped. */
    public static Object getVersionToken(ContentResolver resolver) {
        synchronized (lock) {
            refresh(resolver);
            return versionToken;
        }
    }

    /** The value stored for name, or null when the provider has none or is not there. */
    public static String getString(ContentResolver resolver, String name) {
        Object token;
        synchronized (lock) {
            refresh(resolver);
            token = versionToken;
            if (values.containsKey(name)) {
                return values.get(name);
            }
        }
        String value = null;
        Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {name}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(1);
                }
            } finally {
                cursor.close();
            }
        }
        synchronized (lock) {
            if (token == versionToken) {
                values.put(name, value);
            }
        }
        return value;
    }

    public static boolean getBoolean(ContentResolver resolver, String name, boolean defaultValue) {
        String value = getString(resolver, name);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        switch (value.toLowerCase()) {
            case "1": case "true": case "t": case "on": case "yes": case "y":
                return true;
            case "0": case "false": case "f": case "off": case "no": case "n":
                return false;
            default:
                return defaultValue;
        }
    }

    /**
     * Null when name is not cached; a cached null (no value stored) gives defaultValue.
     */
    public static <T> T getCachedValue(HashMap<String, T> cache, String name, T defaultValue) {
        synchronized (lock) {
            if (!cache.containsKey(name)) {
                return null;
            }
            T value = cache.get(name);
            return value != null ? value : defaultValue;
        }
    }

    /** Caches value unless the values were dropped since versionToken was taken. */
    public static <T> void putCachedValue(Object versionToken, HashMap<String, T> cache, String name,
            T value) {
        synchronized (lock) {
            if (versionToken == FlagStore.versionToken) {
                cache.put(name, value);
            }
        }
    }
}
