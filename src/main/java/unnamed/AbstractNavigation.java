/*
 * Base for the update flow's navigation events. Each of the nine param getters throws
 * UnsupportedOperationException, with the action's toString as the message, so a subclass
 * overrides only the one getter that carries its payload. The subclasses' equals methods check the
 * action before calling that getter, so the throwing defaults of other kinds are never reached
 * there.
 */
package unnamed;

abstract class AbstractNavigation extends UpdateNavigation {
    @Override
    public NavigationParams getPrimaryButtonParams() {
        // For the constants in NavigationAction, toString is the constant's name, so the message
        // says which action was asked for the wrong payload.
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public NavigationParams getSecondaryButtonParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public NavigationParams getNegativeButtonParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public NavigationParams getTertiaryButtonParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public NavigationParams getDismissParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public NavigationParams getRetryParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public NavigationParams getLaterParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public NavigationParams getCancelParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    @Override
    public ProgressParams getProgressParams() {
        throw new UnsupportedOperationException(getAction().toString());
    }

    public AbstractNavigation() {}
}
