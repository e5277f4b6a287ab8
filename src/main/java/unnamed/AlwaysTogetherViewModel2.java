/*
 * Loads the newest saved location for the signed-in user's active gear and turns it into
 * observable display state: a map image URL, an address line, a subtitle line and a loaded flag.
 * It then fills the ThemedViewState card with a title, a date subtitle and an icon. When the saved
 * location has no address text, it shows coordinates and emits a fetch-address event so the
 * address can be resolved later. The ThemedViewState passed in is kept both directly and inside
 * viewStateData, so both refer to the same object.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Date;

public final class AlwaysTogetherViewModel2 {
    private final MediaCounterHelper sessionManager;
    private final DateFormatter dateFormatter;
    public final PreferencesStore preferences;

    private final    boolean isCompact;
    public final ObservableString<ThemedViewState> viewStateData;
    private final ThemedViewState viewState;
    public final ObservableString<String> address;
    public final ObservableString<String> subtitle;
    public final ObservableFlag isLoaded;
    public final ObservableString<String> mapImageUrl;
    public final IntValue iconVisibility;
    public boolean isEmpty;
    private final ResourceProvider resources;
    public SavedLocation alwaysTogetherData;
    public final Observable2<MapLayoutEvent> events;

    public final void loadAlwaysTogetherData() {


        MediaCounterHelper analyticsHelper = this.sessionManager;
        // Assumes a signed-in user, because that user's id keys the settings store below.
        CurrentUser firebaseUser = FirebaseAuth.getInstance().e;

        String activeSerialNumber = analyticsHelper.settings.getActiveGearSerialNumber();

        // Rows are scoped by user id and then looked up by the active serial number. A null result
        // means nothing was saved for that gear.
        AlwaysTogetherStore garmentComponent = GearConfigManager.instance.getLocalDatabase().forUserSettings(firebaseUser.getUid());

        alwaysTogetherData = garmentComponent.getLatestBySerial(activeSerialNumber);

        // Default card subtitle when nothing is saved; it is replaced by the formatted date when a
        // location exists. This local is separate from the subtitle field, which holds the address
        // line.
        String subtitle = resources.getString(R.string.settings_always_together_not_available);
        if (this.alwaysTogetherData != null) {
            this.isEmpty = false;
            // The timestamp is epoch milliseconds, and formatDateWithTime receives Date.toString text,
            // not the raw number.
            String dateCardText = this.dateFormatter
                    .formatDateWithTime((new Date((long) (this.alwaysTogetherData.timestamp))).toString());
            subtitle = dateCardText;
            // Always Together is available to display
            this.isLoaded.set(true);

            // The marker URL is the fixed base followed by "lat<separator>lng", for example base +
            // "1.5" + separator + "2.0".
            String imageUrl = PlacesAbility.GOOGLE_MAPS_MARKER_IMAGE_URL
                + alwaysTogetherData.latitude
                + resources.getString((R.string.static_map_param_separator))
                + alwaysTogetherData.longitude;

            mapImageUrl.set(imageUrl);
            String addressName = this.alwaysTogetherData.getAddress();
            // Without a stored address, the coordinates fill the subtitle, and the fetch event
            // lets the address be looked up later. The event carries this same SavedLocation
            // object.
            if (TextUtils.isEmpty(addressName)) {
                this.subtitle.set
                        ( this.alwaysTogetherData.latitude + resources.getString(R.string.nearby_place_placeholder_separator) + this.alwaysTogetherData.longitude);
                SavedLocation location = this.alwaysTogetherData;

                this.events.emit(new NavigationFetchAlwaysTogetherAddress(location));
            } else {
                this.subtitle.set(addressName);
            }

            String addressName2 = this.alwaysTogetherData.getName();
            // The address field shows the saved name, or a relative date label from the same
            // timestamp when the name is empty.
            if (TextUtils.isEmpty(addressName2)) {
                String readableDate = (this.dateFormatter
                        .formatRelativeDateTimeLabel(new Date(this.alwaysTogetherData.timestamp).toString()));
                this.address.set(readableDate);
            } else {
                this.address.set(addressName2);
            }
        } else {
            // Only isEmpty and isLoaded change on this path; the map URL, address and subtitle
            // keep any values from an earlier load.
            isEmpty=true;
            this.isLoaded.set(false);
        }

        // Runs on both paths. isCompact picks the short title and the small icon; otherwise the
        // full title and the large icon are used. The subtitle here is the local date text or the
        // not-available text.
        this.viewState.setContent(resources.getString((isCompact)
                ? R.string.settings_always_together_compact_title
                :
                R.string.settings_always_together_title), subtitle,
                isCompact ? R.drawable.ic_always_together : R.drawable.ic_always_together_large);
    }

    /**
     * Does no loading; call loadAlwaysTogetherData to fill the state. iconVisibility starts with a
     * drawable resource id, and events starts from Observable2.empty().
     */
    public AlwaysTogetherViewModel2(ResourceProvider resources, MediaCounterHelper sessionManager, DateFormatter dateFormatter, PreferencesStore preferences, boolean isCompact, ThemedViewState viewState) {
        ObservableString<ThemedViewState> viewState2 = new ObservableString<>();
        viewState2.set(viewState);
        ObservableString<String> address = new ObservableString<>();
        ObservableString<String> subtitle = new ObservableString<>();
        ObservableFlag isLoaded = new ObservableFlag();
        ObservableString<String> mapImageUrl = new ObservableString<>();
        IntValue iconVisibility = new IntValue(R.drawable.ic_map_place_icon);
        Observable2<MapLayoutEvent> events = Observable2.empty();
        this.resources = resources;
        this.sessionManager = sessionManager;
        this.dateFormatter = dateFormatter;
        this.preferences = preferences;
        this.isCompact = isCompact;
        this.viewStateData = viewState2;
        this.address = address;
        this.subtitle = subtitle;
        this.isLoaded = isLoaded;
        this.mapImageUrl = mapImageUrl;
        this.iconVisibility = iconVisibility;
        this.events = events;
        this.viewState = viewState;
    }
}
