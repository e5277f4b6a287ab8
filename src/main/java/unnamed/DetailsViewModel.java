/*
 * Holds a details screen's observable title and artwork URI, the captured playback state,
 * resources and a DetailsEvent stream.
 */
package unnamed;

import android.net.Uri;

public final class DetailsViewModel {
    public CapturedImage playbackState;
    public final ObservableString<Uri> artworkUri = new ObservableString<>();
    public final ObservableString<String> title = new ObservableString<>();
    public final ResourceProvider resources;
    public final Observable2<DetailsEvent> events = Observable2.empty();

    public DetailsViewModel(ResourceProvider resourceProvider) {
        this.resources = resourceProvider;
    }
}
