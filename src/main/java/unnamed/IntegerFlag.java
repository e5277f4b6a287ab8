/*
 * Reads an integer flag with a fixed key from FlagStore through a cache kept per name. A cached
 * value wins. On a miss the string is fetched and parsed, and the outcome is cached under the
 * version token taken before the fetch.
 */
package unnamed;

import android.content.ContentResolver;

public final class IntegerFlag extends Flag2 {
    public IntegerFlag(Integer num) {
        super("gms:feedback_client:feedback_options_max_data_size", num);
    }

    @Override
    public final Object get() {
        ContentResolver resolver = Flag2.contentResolver;
        String name = this.name;
        int intValue = (Integer) this.defaultValue;
        Object versionToken = FlagStore.getVersionToken(resolver);
        Integer cached = FlagStore.getCachedValue(FlagStore.integerCache, name, intValue);
        if (cached != null) {
            intValue = cached;
        } else {
            String value = FlagStore.getString(resolver, name);
            if (value != null) {
                try {
                    int parsed = Integer.parseInt(value);
                    cached = parsed;
                    intValue = parsed;
                } catch (NumberFormatException e) {
                    // an unparsable value leaves the default in place
                }
            }
            // A missing or unparsable value is cached as null: "12" returns and caches 12, while
            // "x" returns the default and caches null.
            FlagStore.putCachedValue(versionToken, FlagStore.integerCache, name, cached);
        }
        return intValue;
    }
}
