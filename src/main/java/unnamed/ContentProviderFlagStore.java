package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

/**
 * The flags of one config package as the configuration service's content provider serves them
 * (ConfigUris), read on first use and kept until an update replaces them.
 */
public final class ContentProviderFlagStore extends FlagStore {
    public final PhenotypeConfig phenotypeContext;
    public final String packageName;
    public final boolean logExposure;
    public boolean forceUpdate;
    public final FlagCache cache = new FlagCache();

    public ContentProviderFlagStore(PhenotypeConfig config, String configPackage, boolean logExposure) {
        this.phenotypeContext = config;
        this.packageName = configPackage;
        this.logExposure = logExposure;
    }

    @Override
    public Object get(String name) {
        Map<String, String> flags = cache.values;
        if (flags == null) {
            flags = read();
            cache.values = flags;
        }
        return flags.get(name);
    }

    /** Replaces the kept flags with the given ones. */
    public void applyFlags(Map<String, String> flags) {
        cache.values = flags;
    }

    /** Each row holds a flag's name and value; no provider gives no flags. */
    private Map<String, String> read() {
        Map<String, String> flags = new HashMap<>();
        Cursor cursor = phenotypeContext.context.getContentResolver()
                .query(ConfigUris.forPackage(packageName), null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    flags.put(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
        }
        return flags;
    }

    /** The flags last read or applied. */
    public static final class FlagCache {
        volatile Map<String, String> values;

        public boolean matches(Map<String, String> flags) {
            return flags.equals(values);
        }
    }
}
