/*
 * A navigation event that carries UploadTimeParams under the UPDATE_PAGE_LOAD_TIME category. Only
 * getUploadTimeParams returns data; the other accessors throw through BaseNavigationEvent.
 */
package unnamed;

final class UpdatePageLoadTimeNavigation extends BaseNavigationEvent {
    private final UploadTimeParams payload;

    @Override
    public boolean equals(Object o) {
        // Equal to any NavigationEvent2 of the same category whose upload params equal this
        // payload, not only to instances of this class. The payload must be non-null, or equals
        // and hashCode throw.
        if (o instanceof NavigationEvent2) {
            NavigationEvent2 event1 = (NavigationEvent2) o;
            if (UiEvent.UPDATE_PAGE_LOAD_TIME == event1.getCategory() &&
                    this.payload.equals(event1.getUploadTimeParams())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public UploadTimeParams getUploadTimeParams() {
        return this.payload;
    }

    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        return new StringBuilder("Navigation{updatePageLoadTime=")
                .append(this.payload)
                .append("}")
                .toString();
    }

    @Override
    public UiEvent getCategory() {
        return UiEvent.UPDATE_PAGE_LOAD_TIME;
    }

    @Override
    public int hashCode() {
        // The hash comes from the payload alone, which stays consistent with equals because the
        // category is fixed for this class.
        return this.payload.hashCode();
    }

    public UpdatePageLoadTimeNavigation(UploadTimeParams uploadTimeParams) {
        this.payload = uploadTimeParams;
    }
}
