package unnamed;

/**
 * Gives one app-wide object per id, built from nothing: 17 the ability settings source, 18 the
 * upgrade dialog, 19 the gear manager, 20 the ability registry.
 */
public final class NoDependencyFactory implements Factory {
  private final int id;

  public NoDependencyFactory(int id) {
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 17:
        return new AbilityConfigRepository();
      case 18:
        return DialogManager.getInstance();
      case 19:
        return GearManager.getInstance();
      case 20:
        return AbilityRegistry.getInstance();
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
