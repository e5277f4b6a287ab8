package unnamed;

/** The context of an event logged on a visual element: the element's VeInfo. */
public final class ElementContext implements EventContext {
  private final VeInfo message;

  public ElementContext(VeInfo message) {
    this.message = message;
  }

  public final VeInfo getMessage() {
    return message;
  }
}
