package unnamed;

/** Holds the metrics config of a profile and the number it was built with. */
public final class ProfileController {
  public final ConfigSource configSource;
  public final int value;

  public ProfileController(ConfigSource configSource, int value) {
    this.configSource = configSource;
    this.value = value;
  }
}
