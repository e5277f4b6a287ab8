package unnamed;

import javax.inject.Provider;

/** Presents the settings; the provider is kept to fetch fresh values when asked. */
public final class SettingsPresenter {
    public final Settings settings;
    public final Provider provider;

    public SettingsPresenter(Settings settings, Provider provider) {
        this.settings = settings;
        this.provider = provider;
    }
}
