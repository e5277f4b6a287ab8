/*
 * Shows the most recent saved location for the active gear serial number and keeps its name and
 * address filled in. refresh reads the latest SavedLocation from the per-user store and fills the
 * bindable text fields. When the record lacks a name or an address, refresh also starts a reverse
 * geocode, and its ResultSubscriber feeds updateDetails, which writes a complete result back to
 * the store. User actions such as opening a map, sharing or deleting are not carried out here;
 * they are emitted on navigationEvents for a subscriber to act on. Bus handlers rerun refresh on a
 * TriggerEvent and turn a ConfigEntry into a permission or settings dialog request.
 */
package unnamed;

import android.content.Intent;
import org.greenrobot.eventbus.Subscribe;
import android.net.Uri;
import android.text.TextUtils;

import org.greenrobot.eventbus.ThreadMode;

public final class AlwaysTogetherViewModel implements ItemSelectListener {

    private static final String TAG = AlwaysTogetherViewModel.class.getSimpleName();
    /**
     * Bound to the current user's id at construction, so a later user change is not picked up.
     * Every read and write in this class goes through it, keyed by the active gear serial.
     */
    public final AlwaysTogetherStore alwaysTogetherStore;

    /**
     * Holds the reverse-geocode subscription started by refresh; each refresh that geocodes
     * replaces it.
     */
    public Subscription subscription;
    /**
     * emit on this stream is the only way this class asks for an intent launch, a dialog or
     * another screen change.
     */
    public final Observable2<NavigationEvent> navigationEvents = Observable2.empty();

    public final BindableField<String> titleText = new BindableField<>();
    public final BindableField<String> headerText = new BindableField<>();
    public final BindableField<String> subtitleText = new BindableField<>();
    public final BindableField<String> messageText = new BindableField<>();
    public final BindableField<String> descriptionText = new BindableField<>();
    /**
     * Set true once refresh finds a stored location, and false when refresh gets no record for the
     * active serial.
     */
    public final BindableField<Boolean> hasData = new BindableField<>();
    public final BindableField<CharSequence> progressText = new BindableField<>();

    public boolean isPermissionPending = false;
    public boolean isDialogShown = false;

    private final AnalyticsCallbacks eventBus;
    public final PreferencesStore accountStore;
    private final GeocodingService detailsRepository;
    public final ResourceProvider resources;
    private final GearManager purchaseCatalog;
    public final EventBus2 tracker;
    private final DateFormatter textFormatter;
    public final JacquardUtils dialogFactory;
    public final PermissionGate registrar;

    public AlwaysTogetherViewModel(AnalyticsCallbacks eventBus, PreferencesStore accountStore,
                                   CurrentUser currentUser,
                                   DatabaseManager databaseManager,
                                   GeocodingService detailsRepository,
                                   ResourceProvider resources,
                                   GearManager purchaseCatalog,
                                   EventBus2 tracker,
                                   DateFormatter textFormatter,
                                   JacquardUtils dialogFactory,
                                   PermissionGate registrar) {
        this.eventBus = eventBus;
        this.accountStore = accountStore;
        this.detailsRepository = detailsRepository;
        this.resources = resources;
        this.purchaseCatalog = purchaseCatalog;
        this.tracker = tracker;
        this.textFormatter = textFormatter;
        this.dialogFactory = dialogFactory;
        this.registrar = registrar;

        this.alwaysTogetherStore = databaseManager.forUserSettings(currentUser.getUserId());
    }

    /**
     * Reads the serial saved in preferences at call time, so the result follows whichever gear is
     * active now. refresh treats a null result as no data.
     */
    private SavedLocation loadCurrentData() {
        String serial = accountStore.getActiveGearSerialNumber();
        SavedLocation latestBySerial = alwaysTogetherStore.getLatestBySerial(serial);

        return latestBySerial;
    }

    private String formatString(int id, Object... args) {
        return resources.format(id, args);
    }

    public String getString(int id) {
        return resources.getString(id);
    }

    /**
     * Logs analytics first. It then fills the geo URI resource with latitude, longitude and the
     * stored name, restricts the VIEW intent to the package named by a resource, and emits the
     * intent wrapped as a navigation event.
     */
    public void openInBrowser() {
        SavedLocation data = loadCurrentData();
        logEvent("Ability_always_together_used", "", "Viewed");
        Uri uri = Uri.parse(formatString(R.string.geo_uri_format, data.latitude, data.longitude,
                data.getName()));

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(getString(R.string.maps_package));

        navigationEvents.emit(IntentHelper.wrapIntent(intent));
    }

    /**
     * Receives the geocode result, or a PlaceAddress built from an empty string when the geocode
     * fails. Example: name "Cafe", an empty address, and a stored location at 1.5, 2.5 give a
     * header formatted with "Cafe" and the subtitle "1.5", then the separator resource, then
     * "2.5". Without a stored location, the subtitle is the address as given.
     */
    public void updateDetails(PlaceAddress address) {
        SavedLocation data = loadCurrentData();

        headerText.set(TextUtils.isEmpty(address.name)
                ? getString(R.string.unnamed_place)
                : formatString(R.string.always_together_place_header, address.name));
        subtitleText.set(TextUtils.isEmpty(address.address)
                && data != null
                ? String.format("%s%s%s", data.latitude, getString(R.string.lat_lng_separator), data.longitude)
                : address.address);

        // Persists only when both name and address are non-empty and a record exists. A partial or
        // failed geocode therefore never overwrites the record, and the next refresh geocodes
        // again.
        if (!(TextUtils.isEmpty(address.name) || TextUtils.isEmpty(address.address))
                && (data != null)) {

            data.setName(address.name);
            data.setAddress(address.address);
            alwaysTogetherStore.update(data);
        }
    }

    /**
     * Drops the event silently when the active serial has no gear in the catalog. Otherwise it
     * tags the event with the garment's vendor id, product id and SKU.
     */
    public void logEvent(String category, String action, String label) {
        String serial = this.accountStore.getActiveGearSerialNumber();
        GearItem entry = this.purchaseCatalog.getGearBySerial(serial);
        if (entry == null) {
            return;
        }

        this.eventBus.onTagEvent(AnalyticsEvent.create(entry.garment.getVendorId(),
                entry.garment.getProductId(), entry.garment.getSku(), category, action, label));
    }

    /**
     * Has three outcomes. With no record, it sets hasData false and shows the no-data message.
     * With a stored name and address, it fills the texts from the record and makes no network
     * call. Otherwise it shows a date header and a coordinate subtitle, then reverse geocodes; the
     * result arrives later through updateDetails.
     */
    public void refresh() {
        SavedLocation data = loadCurrentData();

        if (data == null) {
            FileLogger.logDebug(TAG, "Always together data is not available");
            hasData.set(false);
            messageText.set(getString(R.string.always_together_no_data));
            return;
        }

        // The description holds a static map URL: the base API URL resource followed by the path
        // resource filled with the key, latitude and longitude.
        descriptionText.set(getString(R.string.maps_api_url) + formatString(R.string.static_map_url, getString(R.string.maps_api_key),
                data.latitude, data.longitude));
        messageText.set(textFormatter.formatRelativeDateMillis(data.timestamp));
        hasData.set(true);

        // Both fields are needed to skip geocoding, because updateDetails only ever stores them as
        // a pair.
        if (!TextUtils.isEmpty(data.getName()) && !TextUtils.isEmpty(data.getAddress())) {
          headerText.set(formatString(R.string.always_together_place_header, data.getName()));
          subtitleText.set(data.getAddress());
          return;
        }

        String dateText = textFormatter.formatRelativeDateTimeMillis(data.timestamp);
        headerText.set(dateText);

        subtitleText.set(String.format("%s%s%s", data.latitude,
                getString(R.string.lat_lng_separator), data.longitude));

        SavedLocation user = loadCurrentData();
        // ResultSubscriber routes both success and error back to updateDetails on this view model.
        subscription = detailsRepository.reverseGeocode(user.latitude, user.longitude)
                .d(new ResultSubscriber(AlwaysTogetherViewModel.this));
    }

    /**
     * The bus delivers this on the main thread, so refresh can set the bindable fields directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlwaysTogetherUpdatedEvent(TriggerEvent event) {
        FileLogger.logDebug(TAG, "Updating ui from AlwaysTogetherUpdatedEvent");
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onPermissionsResultEvent(ConfigEntry configEntry) {
        // When visible is true, the permission dialog is requested. Otherwise a settings-change
        // dialog built by dialogFactory is emitted.
        if (configEntry.visible) {
            this.navigationEvents.emit(ShowLocationPermissionDialogNavigation.INSTANCE);
        } else {
            Observable2<NavigationEvent> events = this.navigationEvents;
            DialogViewModel2 errorDialog = dialogFactory.createLocationDialogInfo();
            events.emit(new ShowChangeSettingDialogNavigation(errorDialog));
        }
    }

    @Override
    public void onSelect(String itemId) {
        // Item ids are matched as exact strings; any other id is only logged as an error.
        switch (itemId) {
            case "DELETE": {
                Observable2<NavigationEvent> events = this.navigationEvents;
                // The confirmation dialog is only built and emitted here; this method does not
                // delete the record.
                DialogViewModel2 deleteDialog = new DialogViewModel2();
                deleteDialog.negativeText.set(
                        getString(R.string.dialog_not_now));
                deleteDialog.positiveText.set(
                        getString(R.string.dialog_delete));
                deleteDialog.title.set(
                        getString(R.string.delete_always_together_title));
                deleteDialog.message.set(
                        getString(R.string.delete_always_together_message));

                events.emit(new DeleteDialogNavigation(deleteDialog));
                break;
            }
            case "SHARE": {
                SavedLocation currentLoc = loadCurrentData();
                logEvent("Ability_always_together_viewed", "", "Shared");
                // The share text is the stored name, a newline, then the coordinates formatted by
                // the lat_lng_format resource. The name also serves as the subject, and the intent
                // is wrapped in a chooser titled from a resource.
                String loc = formatString(R.string.lat_lng_format, currentLoc.latitude, currentLoc.longitude);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(getString(R.string.share_mime_type));
                intent.putExtra(Intent.EXTRA_SUBJECT, currentLoc.getName());
                intent.putExtra(Intent.EXTRA_TEXT, currentLoc.getName() + "\n" + loc);

                this.navigationEvents.emit(IntentHelper.wrapIntent(Intent.createChooser(intent,
                        getString(R.string.share_location_chooser))));
                break;
            }
            default:
                FileLogger.logError(TAG, "Unsupported item id: ".concat(itemId));
                break;
        }
    }
}
