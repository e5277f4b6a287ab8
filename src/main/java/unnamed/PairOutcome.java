/*
 * Abstract pair screen result: one action plus parameters for the pairing, help and not-found
 * screens.
 */
package unnamed;

public abstract class PairOutcome {

  public abstract PairScreenAction getAction();

  public abstract PairParams getPairParams();

  public abstract HelpParams getHelpParams();

  public abstract UjtNotFoundParams getUjtNotFoundParams();
}
