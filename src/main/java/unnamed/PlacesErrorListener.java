/*
 * Shared failure handler for autocomplete tasks; it logs the exception under the destination
 * screen's tag.
 */
package unnamed;

public final class PlacesErrorListener implements OnFailureListener {
    public static final PlacesErrorListener INSTANCE = new PlacesErrorListener();

    @Override
    public final void onFailure(Exception exception) {
        FileLogger.logErrorWithException(DestinationEntryFragment.TAG, "Failed to fetch places", exception);
    }

    private PlacesErrorListener() {
    }
}
