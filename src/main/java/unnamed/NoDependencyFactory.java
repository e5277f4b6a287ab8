package unnamed;

/**
 * Gives one app-wide object per id, built from nothing. Ids 17 and 18 build the ability settings
 * source and the upgrade dialog, which the code does not hold, so they have no binding.
 */
public final class NoDependencyFactory implements mos {
  private final int id;

  public NoDependencyFactory(int id) {
    this.id = id;
  }

  @Override
  public final Object b() {
    switch (id) {
      case 19:
        return GearManager.getInstance();
      case 20:
        return AbilityRegistry.getInstance();
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
