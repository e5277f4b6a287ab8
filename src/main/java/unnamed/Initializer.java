package unnamed;

/** Runs a starting action once when constructed. */
public final class Initializer {

  public final boolean completed;

  public Initializer(Action startingAction) {
    // getClass() throws NullPointerException here when startingAction is null.
    startingAction.getClass();
    startingAction.perform();
    completed = true;
  }
}
