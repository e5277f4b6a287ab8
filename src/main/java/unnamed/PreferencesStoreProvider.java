package unnamed;

import android.content.Context;

public final class PreferencesStoreProvider implements mos<PreferencesStore> {
    private final Provider2<Context> contextProvider;

    public PreferencesStoreProvider(Provider2<Context> provider2) {
        this.contextProvider = provider2;
    }

    @Override
    public final PreferencesStore b() {
        Context context = ((ContextSupplier) this.contextProvider).get();
        return new PreferencesStore(context);
    }
}
