/*
 * List-screen BACK outcome with no payload, shared through the single INSTANCE.
 */
package unnamed;

public final class BackTagNavigation extends AbstractTagNavigation {
    public static final BackTagNavigation INSTANCE = new BackTagNavigation();
    @Override
    public final ListScreenAction getAction() { return ListScreenAction.BACK; }
    @Override
    public final int hashCode() {
      return System.identityHashCode(this);
    }
    /**
     * Private, so INSTANCE is the only instance, which keeps the identity-based equals and
     * hashCode consistent.
     */
    private BackTagNavigation() {}
    @Override
    public final boolean equals(Object other) {
      return other == this;
    }
    @Override
    public final String toString() {
      return "Navigation{back}";
    }
  }
