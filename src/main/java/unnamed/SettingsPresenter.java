package unnamed;

/** Presents the settings; the provider is kept to fetch fresh values when asked. */
public final class SettingsPresenter {
    public final Settings settings;
    public final Provider2 provider;

    public SettingsPresenter(Settings settings, Provider2 provider) {
        this.settings = settings;
        this.provider = provider;
    }
}
