package unnamed;

/** Gives the flag that its optional holds, or the default flag when the optional is empty. */
public final class BooleanOptionalFactory implements mos {
  private final nka optionalProvider;
  private final nka defaultProvider;
  private final int id;

  public BooleanOptionalFactory(nka optionalProvider, nka defaultProvider, int id) {
    this.optionalProvider = optionalProvider;
    this.defaultProvider = defaultProvider;
    this.id = id;
  }

  @Override
  public final Object b() {
    flf optional = (flf) optionalProvider.b();
    return optional.d() ? optional.a() : defaultProvider.b();
  }
}
