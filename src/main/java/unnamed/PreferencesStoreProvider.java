/*
 * Factory that builds a new PreferencesStore on each get call, from the context its provider
 * supplies.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class PreferencesStoreProvider implements Factory<PreferencesStore> {
    private final Provider<Context> contextProvider;

    public PreferencesStoreProvider(Provider<Context> provider2) {
        this.contextProvider = provider2;
    }

    @Override
    public final PreferencesStore get() {
        // The provider must be a ContextSupplier; any other Provider throws ClassCastException
        // here.
        Context context = ((ContextSupplier) this.contextProvider).get();
        return new PreferencesStore(context);
    }
}
