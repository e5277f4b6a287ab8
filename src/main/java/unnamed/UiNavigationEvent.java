/*
 * Base error effect whose getDialog throws a NullPointerException through throw null, unless a
 * subclass overrides it.
 */
package unnamed;

abstract class UiNavigationEvent extends ErrorEffect {
  public UiNavigationEvent() { }

  @Override public DialogViewModel2 getDialog() {
    throw null;
  }
}
