/*
 * GalleryViewState value for MORE_OPTIONS that carries a Bundle exposed by getExtras. It equals
 * any GalleryViewState with that action and an equal Bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * A convenience class that represents the {@link GalleryViewState} {@link GalleryAction#MORE_OPTIONS MORE_OPTIONS} navigation.
 */
public final class NavigationMoreOptions extends NavigationItemBase {
    private final Bundle options;

    public final GalleryAction getAction() {
        return GalleryAction.MORE_OPTIONS;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof GalleryViewState) {
            final GalleryViewState viewState = (GalleryViewState) obj;
            // Short-circuiting on the action keeps getExtras from being called on other
            // NavigationItemBase kinds, where it throws. Bundle keeps identity equality, so only
            // the same Bundle instance matches.
            equals = (GalleryAction.MORE_OPTIONS == viewState.getAction() &&
                    this.options.equals(viewState.getExtras()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.options.hashCode();
    }

    public final String toString() {
        final String options = String.valueOf(this.options);
        final int length = String.valueOf(options).length();
        // The 23-character prefix plus the closing brace makes 24.
        final StringBuilder sb = new StringBuilder(length + 24);
        sb.append("Navigation{moreOptions=");
        sb.append(options);
        sb.append("}");
        return sb.toString();
    }

    public NavigationMoreOptions(final Bundle options) {
        this.options = options;
    }

    @Override
    public final Bundle getExtras() {
        return options;
    }
}
