package unnamed;

/** The settings that a {@link SettingsPresenter} presents. */
public interface Settings {
}
