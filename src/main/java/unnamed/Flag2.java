/*
 * Base for named flags that carry a typed default and read their values through one static
 * ContentResolver. init takes that resolver from a Context, and it stays null until init runs;
 * booleanFlag makes a Boolean flag that defaults to false.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public abstract class Flag2<T> {
    public static ContentResolver contentResolver = null;
    protected final T defaultValue;
    protected final String name;

    public abstract T get();

    public static void init(Context context) {
        contentResolver = context.getContentResolver();
    }

    public static Flag2<Boolean> booleanFlag(String name) {
        Boolean defaultValue = false;
        return new BooleanFlag(name, defaultValue);
    }

    protected Flag2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
