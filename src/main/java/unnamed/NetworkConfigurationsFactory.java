package unnamed;

/** Builds the helper that tells whether location and the network are on. */
public final class NetworkConfigurationsFactory implements Factory {
  public static final NetworkConfigurationsFactory INSTANCE = new NetworkConfigurationsFactory();

  private NetworkConfigurationsFactory() {}

  @Override
  public final Object get() {
    return new LocationSettingsUtils();
  }
}
