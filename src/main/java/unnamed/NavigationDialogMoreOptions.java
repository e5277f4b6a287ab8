/*
 * TileDetailState value for MORE_OPTIONS that carries an Android Bundle returned by getExtras.
 * Equality needs the same action and Bundle.equals on the extras, and the hash is the Bundle's.
 */
package unnamed;

import android.os.Bundle;

/**
 * A convenience class that represents the {@link TileDetailState} {@link TileDetailAction#MORE_OPTIONS MORE_OPTIONS} navigation.
 */
public final class NavigationDialogMoreOptions extends NavigationEvent4 {
    private final Bundle options;

    @Override
    public final TileDetailAction getAction() {
        return TileDetailAction.MORE_OPTIONS;
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof TileDetailState) {
            final TileDetailState state = (TileDetailState) obj;
            // Bundle keeps Object's equals, so two separate bundles with the same contents compare
            // unequal and only the same Bundle object matches. The action test runs first, so
            // getExtras is read only from MORE_OPTIONS states.
            equals = (TileDetailAction.MORE_OPTIONS == state.getAction() &&
                    this.options.equals(state.getExtras()));
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode();
    }

    @Override
    public final String toString() {
        final String options = String.valueOf(this.options);
        final int length = String.valueOf(options).length();
        // The 23-character prefix plus the brace adds 24 to the length of the extras text.
        final StringBuilder sb = new StringBuilder(length + 24);
        sb.append("Navigation{moreOptions=");
        sb.append(options);
        sb.append("}");
        return sb.toString();
    }

    public NavigationDialogMoreOptions(final Bundle options) {
        this.options = options;
    }

    @Override
    public final Bundle getExtras() {
        return this.options;
    }
}
