/*
 * Abstract result of a list screen, pairing a ListScreenAction with vendor and product parameters.
 */
package unnamed;

public abstract class ListOutcome {

  public abstract VidPidParams getParams();

  public abstract ListScreenAction getAction();
}
