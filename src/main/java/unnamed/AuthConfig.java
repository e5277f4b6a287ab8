/*
 * An immutable pair of an Android Context and a name, both fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class AuthConfig {
    public final Context context;
    public final String name;

    public AuthConfig(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
