package unnamed;

import javax.inject.Provider;

/**
 * Builds the entry point of the event-metrics pipeline, the library's stand-in.
 */
public final class EventApiFactory implements Factory {
  private final Provider p0;

  public EventApiFactory(Provider p0) {
    this.p0 = p0;
  }

  @Override
  public final Object get() {
    return new PrimesEventApi(p0);
  }
}
