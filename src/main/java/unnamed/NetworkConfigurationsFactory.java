package unnamed;

/** Builds the helper that tells whether location and the network are on. */
public final class NetworkConfigurationsFactory implements mos {
  public static final NetworkConfigurationsFactory INSTANCE = new NetworkConfigurationsFactory();

  private NetworkConfigurationsFactory() {}

  @Override
  public final Object get() {
    return new LocationSettingsUtils();
  }
}
