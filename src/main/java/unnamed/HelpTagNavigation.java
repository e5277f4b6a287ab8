/*
 * List-screen HELP outcome with no payload, shared through the single INSTANCE.
 */
package unnamed;

public final class HelpTagNavigation extends AbstractTagNavigation {
    public static final HelpTagNavigation INSTANCE = new HelpTagNavigation();
    @Override
    public final ListScreenAction getAction() { return ListScreenAction.HELP; }
    @Override
    public final int hashCode() {
      return System.identityHashCode(this);
    }
    /**
     * Private, so INSTANCE is the only instance, which keeps the identity-based equals and
     * hashCode consistent.
     */
    private HelpTagNavigation() {}
    @Override
    public final boolean equals(Object other) {
      return other == this;
    }
    @Override
    public final String toString() {
      return "Navigation{help}";
    }
  }
