/*
 * GalleryViewState value for SHARE_SELECTED_ITEMS that carries an ImmutableList of Uri. It equals
 * any GalleryViewState with that action whose getUris passes AccountsUtil.areEqual, and it uses
 * the list's hash.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.net.Uri;

/**
 * A convenience class which represents the {@link GalleryViewState} {@link GalleryAction#SHARE_SELECTED_ITEMS SHARE_SELECTED_ITEMS} navigation.
 */
public final class NavigationShareSelectedItems extends NavigationItemBase {
    private final ImmutableList<Uri> uris;

    public final GalleryAction getAction() {
        return GalleryAction.SHARE_SELECTED_ITEMS;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof GalleryViewState) {
            final GalleryViewState viewState = (GalleryViewState) obj;
            // The action is compared first, so getUris is read only from SHARE_SELECTED_ITEMS
            // states; on other NavigationItemBase kinds it throws.
            equals = (GalleryAction.SHARE_SELECTED_ITEMS == viewState.getAction() &&
                    AccountsUtil.areEqual(this.uris, viewState.getUris()));
        }

        return equals;
    }

    public final int hashCode() {
        return this.uris.hashCode();
    }

    public final String toString() {
        final String uris = String.valueOf(this.uris);
        final int length = String.valueOf(uris).length();
        // The 30-character prefix plus the brace makes 31, so a list printing as [a, b], which is
        // 6 characters, starts the builder at 37.
        final StringBuilder sb = new StringBuilder(length + 31);
        sb.append("Navigation{shareSelectedItems=");
        sb.append(uris);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The list is stored as given, and hashCode dereferences it, so it must be non-null.
     */
    public NavigationShareSelectedItems(final ImmutableList<Uri> uris) {
        this.uris = uris;
    }

    @Override
    public final ImmutableList<Uri> getUris() {
        return uris;
    }
}
