/*
 * Selects the flag store implementation by an integer type: PRIMARY, built without a type, keeps
 * the default 0 and gets a PrimaryFlagStore, while SECONDARY and any other non-zero type get a
 * ContentProviderFlagStore.
 */
package unnamed;

/** Backing type constants. */
public final class BackingStrategy implements FlagStoreFactory {
  public static final BackingStrategy PRIMARY = new BackingStrategy();

  public static final BackingStrategy SECONDARY = new BackingStrategy(1);

  private int type;

  private BackingStrategy() {
  }

  private BackingStrategy(int type) {
    this.type = type;
  }

  @Override
  public FlagStore create(
          PhenotypeConfig config, String configPackage, boolean logExposure) {
    switch (type) {
      case 0:
        return new PrimaryFlagStore(config, configPackage, logExposure);
      default:
        return new ContentProviderFlagStore(config, configPackage, logExposure);
    }
  }
}
