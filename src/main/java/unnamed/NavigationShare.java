/*
 * TileDetailState value for SHARE that carries an Android Intent through getIntent. It equals any
 * TileDetailState with the SHARE action and an equal Intent, and it is hashed by the Intent.
 */
package unnamed;

import android.content.Intent;

/**
 * A convenience class that represents the {@link TileDetailState} {@link TileDetailAction#SHARE SHARE} navigation.
 */
public final class NavigationShare extends NavigationEvent4 {
    private final Intent intent;

    @Override
    public final TileDetailAction getAction() {
        return TileDetailAction.SHARE;
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof TileDetailState) {
            final TileDetailState detailState = (TileDetailState) obj;
            // The action is checked first, so getIntent is read only from SHARE states. Intent
            // keeps Object's equals, so only the same Intent instance matches.
            equals = (TileDetailAction.SHARE == detailState.getAction() &&
                    this.intent.equals(detailState.getIntent()));
        }

        return equals;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        final String intent = String.valueOf(this.intent);
        final int length = String.valueOf(intent).length();
        // The 17-character prefix plus the closing brace makes 18.
        final StringBuilder sb = new StringBuilder(length + 18);
        sb.append("Navigation{share=");
        sb.append(intent);
        sb.append("}");
        return sb.toString();
    }

    public NavigationShare(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }
}
