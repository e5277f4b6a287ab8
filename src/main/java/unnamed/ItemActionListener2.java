package unnamed;

/**
 * The listener that a {@link SettingsAdapter} hands its rows' actions to; its rows cast it back to
 * their {@link SettingsViewModel}.
 */
public interface ItemActionListener2 {
}
