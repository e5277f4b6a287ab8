/*
 * Fixed AbilityAssignEvent for SHOW_PRIMER that carries no payload, so every getter inherited from
 * NavigationBase2 throws.
 */
package unnamed;

/**
 * A convenience class which represents the {@link AbilityAssignEvent} {@link AbilityAssignEventType#SHOW_PRIMER SHOW_PRIMER} navigation.
 */
final class NavigationShowPrimer extends NavigationBase2 {
    /**
     * This is the only instance, so equals and hashCode use identity.
     */
    static final NavigationShowPrimer INSTANCE = new NavigationShowPrimer();

    public final AbilityAssignEventType getType() {
        return AbilityAssignEventType.SHOW_PRIMER;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationShowPrimer() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{showPrimer}";
    }
}
