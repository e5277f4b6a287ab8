/*
 * Fixed DialogRequest value for the BACK action that carries no dialog parameters, so each params
 * getter it inherits throws UnsupportedOperationException.
 */
package unnamed;

/**
 * A convenience class that represents the {@link DialogRequest} {@link DialogAction2#BACK BACK} navigation.
 */
public final class NavigationBackAction extends NavigationSettingsBase {
    /**
     * This is the only instance, so equality and hash work by identity.
     */
    public static final NavigationBackAction INSTANCE = new NavigationBackAction();

    public final DialogAction2 getAction() {
        return DialogAction2.BACK;
    }

    public final int hashCode() {
        return System.identityHashCode(this);
    }

    private NavigationBackAction() {
    }

    public final boolean equals(final Object obj) {
        return obj == this;
    }

    @Override
    public final String toString() {
        return "Navigation{back}";
    }
}
