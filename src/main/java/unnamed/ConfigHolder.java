package unnamed;

/** Wrapper for program config. */
public final class ConfigHolder {

  /**
   * Set once at construction, and null is not rejected.
   */
  public final AppConfig config;

  public ConfigHolder(AppConfig config) {
    this.config = config;
  }
}
