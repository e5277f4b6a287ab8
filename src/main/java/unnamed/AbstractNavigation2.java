/*
 * Default base for pair-screen outcomes: every payload getter throws UnsupportedOperationException
 * with the action as its message, so each subclass overrides only the getter for the payload it
 * carries.
 */
package unnamed;

/**
 * Internal helper that provides default behavior.
 */
abstract class AbstractNavigation2 extends PairOutcome {
  public AbstractNavigation2() {
  }

  @Override
  public HelpParams getHelpParams() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public PairParams getPairParams() {
    throw new UnsupportedOperationException(getAction().toString());
  }

  @Override
  public UjtNotFoundParams getUjtNotFoundParams() {
    throw new UnsupportedOperationException(getAction().toString());
  }
}
