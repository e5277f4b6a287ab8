package unnamed;

import javax.inject.Provider;

/** Gives the flag that its optional holds, or the default flag when the optional is empty. */
public final class BooleanOptionalFactory implements Factory {
  private final Provider optionalProvider;
  private final Provider defaultProvider;
  private final int id;

  public BooleanOptionalFactory(Provider optionalProvider, Provider defaultProvider, int id) {
    this.optionalProvider = optionalProvider;
    this.defaultProvider = defaultProvider;
    this.id = id;
  }

  @Override
  public final Object get() {
    flf optional = (flf) optionalProvider.get();
    return optional.d() ? optional.a() : defaultProvider.get();
  }
}
