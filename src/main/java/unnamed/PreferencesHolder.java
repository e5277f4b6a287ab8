/*
 * Holds one PreferencesStore, built from the given context's application context so it is tied to
 * the app, not the caller.
 */
package unnamed;

import android.content.Context;

public final class PreferencesHolder {
    public final PreferencesStore store;

    public PreferencesHolder(Context context) {
        this.store = new PreferencesStore(context.getApplicationContext());
    }
}
