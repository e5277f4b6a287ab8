package unnamed;

/** Wrapper for program config. */
public final class ConfigHolder {

  /**
   * Set once at construction, and null is not rejected.
   */
  public final PreferencesHolder config;

  public ConfigHolder(PreferencesHolder config) {
    this.config = config;
  }
}
