package unnamed;

/**
 * Builds the entry point of the event-metrics pipeline, the library's stand-in.
 */
public final class EventApiFactory implements mos {
  private final nka p0;

  public EventApiFactory(nka p0) {
    this.p0 = p0;
  }

  @Override
  public final Object b() {
    return new PrimesEventApi(p0);
  }
}
