/*
 * Pair-screen BACK outcome with no payload, shared through the single INSTANCE.
 */
package unnamed;

public final class BackNavigation extends AbstractNavigation2 {
    public static final BackNavigation INSTANCE = new BackNavigation();
    @Override
    public final PairScreenAction getAction() { return PairScreenAction.BACK; }
    @Override
    public final int hashCode() {
      return System.identityHashCode(this);
    }
    /**
     * Private, so INSTANCE is the only instance, which keeps the identity-based equals and
     * hashCode consistent.
     */
    private BackNavigation() {}
    @Override
    public final boolean equals(Object other) {
      return other == this;
    }
    @Override
    public final String toString() {
      return "Navigation{back}";
    }
  }
