/*
 * GalleryViewState value for SET_ADAPTER whose boolean is exposed through isSelectionMode. It
 * equals any GalleryViewState with that action and the same flag.
 */
package unnamed;

/**
 * A convenience class which represents the {@link GalleryViewState} {@link GalleryAction#SET_ADAPTER SET_ADAPTER} navigation.
 */
final class NavigationSetAdapter extends NavigationItemBase {
    private final boolean adapterSet;

    public final GalleryAction getAction() {
        return GalleryAction.SET_ADAPTER;
    }

    public final boolean equals(final Object obj) {
        boolean equals = false;

        if (obj instanceof GalleryViewState) {
            final GalleryViewState viewState = (GalleryViewState) obj;
            // The action is compared first because isSelectionMode throws on the other
            // NavigationItemBase kinds.
            equals = (GalleryAction.SET_ADAPTER == viewState.getAction() &&
                    this.adapterSet == viewState.isSelectionMode());
        }

        return equals;
    }

    public final String toString() {
        final boolean adapterSet = this.adapterSet;
        // The 22-character prefix, plus up to five characters for false, plus the brace makes 28,
        // the most this string can need.
        final StringBuilder sb = new StringBuilder(28);
        sb.append("Navigation{setAdapter=");
        sb.append(adapterSet);
        sb.append("}");
        return sb.toString();
    }

    public NavigationSetAdapter(final boolean adapterSet) {
        this.adapterSet = adapterSet;
    }

    @Override
    public final boolean isSelectionMode() {
        return this.adapterSet;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns, so this equals
        // Boolean.hashCode(adapterSet).
        return this.adapterSet ? 1231 : 1237;
    }
}
