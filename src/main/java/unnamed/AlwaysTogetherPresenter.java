/*
 * Drives the "always together" screen for the active gear. It reads the latest saved location for
 * that gear's serial from a per-user settings store, writes display text into observable fields,
 * and pushes navigation actions such as share intents and a delete dialog onto the events relay.
 * updateAlwaysTogether, which also runs when a TriggerEvent arrives on the main thread, fills the
 * header, status, description and subtitle. When no name and address are stored, it starts a
 * reverse geocode. bindData takes a resolved PlaceAddress, shows it, and saves the name and
 * address back into the stored record. The gear and the stored location are looked up again on
 * each call from the active serial in preferences, so the values follow whichever gear is active
 * at that moment.
 */
package unnamed;

import android.content.Intent;
import org.greenrobot.eventbus.Subscribe;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class AlwaysTogetherPresenter implements ItemSelectListener {
   public static final String TAG = AlwaysTogetherPresenter.class.getSimpleName();
   private final AnalyticsReporter analytics;
   public final PreferencesStore appPreferences;
   public final AbilityManager abilityManager;
   /**
    * Carries one-shot view actions to the screen, such as a NavigationShare wrapping an intent or
    * a NavigationDeleteAlertDialog.
    */
   public final Relay<TileDetailState> events;
   private final BleScanner alwaysTogetherUseCase;
   public final ObservableString<String> titleText;
   public final ObservableString<String> descriptionText;
   public final ObservableString<String> subtitleText;
   public final ObservableString<String> statusText;
   /**
    * Obtained once in the constructor for the user id current at that time; the presenter keeps
    * using this store afterwards.
    */
   public final AlwaysTogetherStore alwaysTogetherRepository;
   private final GearManager gearManager;
   private final GeocodingService geocodingService;
   public final ResourceProvider resources;
   public final HermesEventBus eventBus;
   public final ObservableString<String> headerText;
   public final ObservableString<Boolean> isAvailable;
   public final ObservableString<String> firstLabel;
   public final ObservableString<String> secondLabel;
   public final ObservableString<String> thirdLabel;
   public final ObservableFlag firstToggle;
   public final ObservableFlag secondToggle;
   public final ObservableFlag thirdToggle;
   public final ObservableString<String> shareText;
   public final ObservableString<String> deleteText;
   private final DateFormatter dateFormatter;
   /**
    * Gathers the subscriptions from tile toggling and reverse geocoding; entries are only added
    * within this class.
    */
   public final List<Subscription> subscriptions;

   /**
    * authCache and databaseManager are used only to derive alwaysTogetherRepository, and gearStore
    * is kept as alwaysTogetherUseCase.
    */
   public AlwaysTogetherPresenter(AnalyticsReporter analytics, PreferencesStore appPreferences, CurrentUser authCache, DatabaseManager databaseManager, GeocodingService geocodingService, ResourceProvider resources, GearManager gearManager, HermesEventBus eventBus, AbilityManager abilityManager, BleScanner gearStore, DateFormatter dateFormatter) {
      this.events = Relay.create();
      this.titleText = new ObservableString();
      this.descriptionText = new ObservableString();
      this.subtitleText = new ObservableString();
      this.statusText = new ObservableString();
      this.headerText = new ObservableString();
      this.isAvailable = new ObservableString();
      this.firstLabel = new ObservableString();
      this.secondLabel = new ObservableString();
      this.thirdLabel = new ObservableString();
      this.firstToggle = new ObservableFlag();
      this.secondToggle = new ObservableFlag();
      this.thirdToggle = new ObservableFlag();
      this.shareText = new ObservableString();
      this.deleteText = new ObservableString();
      this.subscriptions = new ArrayList<>();
      this.analytics = analytics;
      this.appPreferences = appPreferences;
      this.geocodingService = geocodingService;
      this.resources = resources;
      this.gearManager = gearManager;
      this.eventBus = eventBus;
      this.dateFormatter = dateFormatter;
      this.abilityManager = abilityManager;
      this.alwaysTogetherUseCase = gearStore;
      this.alwaysTogetherRepository = databaseManager.forUserSettings(authCache.getUserId());
   }

   /**
    * Resolves the gear from the active serial stored in preferences on every call, so the result
    * changes when the active gear changes.
    */
   private final GearItem getCurrentGear() {
      String activeGearSerial = appPreferences.getActiveGearSerialNumber();
      return gearManager.getGearBySerial(activeGearSerial);
   }

   /**
    * Returns the newest saved location for the active serial; updateAlwaysTogether treats a null
    * result as no stored location.
    */
   private final SavedLocation getAlwaysTogetherData() {
      String activeGearSerial = appPreferences.getActiveGearSerialNumber();
      return alwaysTogetherRepository.getLatestBySerial(activeGearSerial);
   }

   private final String formatString(int stringId, Object... messageArgs) {
      return resources.formatString(stringId, messageArgs);
   }

   /**
    * Dereferences the gear directly, so an active gear must be resolvable when this is called.
    */
   public final TileState getTileState() {
      final GearItem gear = getCurrentGear();
      return TileState.from(gear.garment.getTile().tileState);
   }

   /**
    * Only builds the Cancel/OK confirmation model; showing it is left to the caller.
    */
   public final AlertDialogViewModel buildDeleteDialog() {
      final AlertDialogViewModel dialog = new AlertDialogViewModel();
      dialog.negativeText.set(getResourceString(R.string.all_cancel));
      dialog.positiveText.set(getResourceString(R.string.all_ok));
      dialog.title.set(getResourceString(R.string.alerts_header));
      dialog.message.set(getResourceString(R.string.alerts_message));
      return dialog;
   }

   public final String getResourceString(int resId) {
      return resources.getString(resId);
   }

   /**
    * Records analytics first, then builds a geo URI from latitude, longitude and name through a
    * format resource, and limits the intent to the package named by a resource so that one map app
    * handles it. A saved location must exist, because its fields are read without a null check.
    */
   public final void shareAlwaysTogether() {
      AddressListener data = getAlwaysTogetherData();
      trackEvent("Ability_always_together_used", "", "Viewed");
      String uri = formatString(
            R.string.ability_always_together_geo_location_uri_format,
            data.latitude,
            data.longitude,
            data.getName());
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
      intent.setPackage(getResourceString(R.string.lil_apps_map_package));
      events.accept(new NavigationShare(intent));
   }

   /**
    * Shows a resolved address. The description is "configured as <name>", or the default ability
    * name when the name is empty. The subtitle is the address, or raw coordinates when the address
    * is empty and a record exists.
    */
   public final void bindData(PlaceAddress address) {
      String formattedLatLng;
      SavedLocation data = getAlwaysTogetherData();
      descriptionText.set(TextUtils.isEmpty(address.name) ? getResourceString(R.string.item_tile_ability_always_together_name) : formatString(R.string.item_tile_generic_configured_as_text, address.name));
      ObservableString<String> observableString = subtitleText;
      // With an empty address and no stored record, the subtitle is set to the empty address
      // itself.
      if (TextUtils.isEmpty(address.address) && data != null) {
         String latitude = String.valueOf(data.latitude);
         String separator = getResourceString(R.string.ability_always_together_lat_lng_separator);
         String longitude = String.valueOf(data.longitude);
         // Sizes the builder to the exact sum of the three parts. For latitude 48.1 and longitude
         // 11.5 that is 4, plus the separator length, plus 4. String.valueOf counts a null
         // separator as the four characters "null", which is also what append writes.
         int capacity = latitude.length() + String.valueOf(separator).length() + longitude.length();
         formattedLatLng = new StringBuilder(capacity).append(latitude).append(separator).append(longitude).toString();
      } else {
         formattedLatLng = address.address;
      }

      observableString.set(formattedLatLng);
      // The record is updated only when both name and address are non-empty and a stored record
      // exists; otherwise the change is shown on screen but not saved.
      if (!TextUtils.isEmpty(address.name) && !TextUtils.isEmpty(address.address) && data != null) {
         data.setName(address.name);
         data.setAddress(address.address);
         alwaysTogetherRepository.update(data);
      }
   }

   /**
    * Returns quietly when no gear matches the active serial. Otherwise the event carries that
    * garment's vendor id, product id and SKU along with the given action, label and value.
    */
   public final void trackEvent(String action, String label, String value) {
      String activeGearSerial = appPreferences.getActiveGearSerialNumber();
      GearItem gearItem = gearManager.getGearBySerial(activeGearSerial);
      if (gearItem == null) {
         return;
      }
      AnalyticsEvent analyticsEvent = AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), action, label, value);
      analytics.onTagEvent(analyticsEvent);
   }

   /**
    * Requests the tile enabled state for the current gear. Failures are routed to a
    * TileStateFailureHandler that wraps this presenter, and the subscription is kept in
    * subscriptions.
    */
   public final void setAlwaysTogetherEnabled(boolean enable) {
      List<Subscription> disposables = subscriptions;
      Observable2<Boolean> tileStateChanges = alwaysTogetherUseCase.setTileEnabled(getCurrentGear(), enable);
      TileStateFailureHandler tileStateHandler = new TileStateFailureHandler(this);
      disposables.add(tileStateChanges.d(new TileStateFailureObserver(tileStateHandler)));
   }

   /**
    * Refreshes every display field from the stored location. Without a record, only isAvailable
    * and statusText change, and the header and description keep their previous values.
    */
   public final void updateAlwaysTogether() {
      AddressListener alwaysTogetherData = getAlwaysTogetherData();
      if (alwaysTogetherData == null) {
         Logger.logDebug(TAG, "Always together data is not available");
         isAvailable.set(false);
         statusText.set(getResourceString(R.string.unable_to_update_always_together_location));
      }
      else {
         // The header is built from the ability title resource followed by the latitude and
         // longitude.
         headerText.set(formatString(R.string.ability_always_together_geo_location_text, getResourceString(R.string.tile_ability_always_together_title), alwaysTogetherData.latitude, alwaysTogetherData.longitude));
         // The status line shows how long ago the location was stored, based on its timestamp in
         // milliseconds.
         statusText.set(dateFormatter.formatRelativeDateMillis(alwaysTogetherData.timestamp));
         isAvailable.set(true);
         // When both a name and an address are already stored they are shown directly, and no
         // geocoding request is made.
         if (!TextUtils.isEmpty(alwaysTogetherData.getName()) && !TextUtils.isEmpty(alwaysTogetherData.getAddress())) {
            String configuredAs = formatString(R.string.item_tile_generic_configured_as_text, alwaysTogetherData.getName());
            descriptionText.set(configuredAs);
            subtitleText.set(alwaysTogetherData.getAddress());
         }
         else {
            // Without a stored name and address, the description shows the relative date-time and
            // the subtitle shows raw "lat<separator>lng" until the geocode result arrives.
            String relativeDateTime = dateFormatter.formatRelativeDateTimeMillis(alwaysTogetherData.timestamp);
            descriptionText.set(relativeDateTime);
            ObservableString<String> observableInfo = subtitleText;
            String latitudeText = String.valueOf(alwaysTogetherData.latitude);
            String separator = getResourceString(R.string.ability_always_together_lat_lng_separator);
            String longitudeText = String.valueOf(alwaysTogetherData.longitude);
            int capacity = latitudeText.length() + String.valueOf(separator).length() + longitudeText.length();
            observableInfo.set(new StringBuilder(capacity).append(latitudeText).append(separator).append(longitudeText).toString());
            AddressListener alwaysTogetherInfo = getAlwaysTogetherData();
            List<Subscription> disposables = subscriptions;
            // The boxed coordinates are unboxed to doubles for the geocoding call.
            double lat = alwaysTogetherInfo.latitude.doubleValue();
            double lng = alwaysTogetherInfo.longitude.doubleValue();
            // Resolve the address of the stored location
            disposables.add(geocodingService.reverseGeocode(lat, lng).d(new TileStateSubscriber(this)));
         }

      }
   }

   /**
    * Subscribed through EventBus on the main thread, so the observable fields are written from
    * that thread.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onAlwaysTogetherUpdatedEvent(TriggerEvent event) {
      Logger.logDebug(TAG, "Updating ui from AlwaysTogetherUpdatedEvent");
      updateAlwaysTogether();
   }

   /**
    * SHARE sends a plain-text ACTION_SEND through a chooser, with the location name as the subject
    * and "name\nmaps link" as the body. DELETE emits a Cancel/Delete confirmation dialog model.
    * Any other id is only logged as an error.
    */
   @Override
   public final void onSelect(String id) {
      switch(id) {
         case "SHARE":
            AddressListener data = getAlwaysTogetherData();
            trackEvent("Ability_always_together_viewed", "", "Shared");
            String message = formatString(R.string.ability_always_together_maps_uri_format, data.latitude, data.longitude);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(getResourceString(R.string.mime_type_text));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, data.getName());
            String name = data.getName();
            // The plus 1 accounts for the newline. String.valueOf makes a null name count as
            // "null", the same four characters that append writes.
            int capacity = String.valueOf(name).length() + 1 + String.valueOf(message).length();
            shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder(capacity).append(name).append("\n").append(message).toString());
            events.accept(new NavigationShare(Intent.createChooser(shareIntent, getResourceString(R.string.ability_always_together_share_chooser_title))));
            break;
         case "DELETE":
            Relay<TileDetailState> deleteAlertDialog = events;
            final AlertDialogViewModel dialog = new AlertDialogViewModel();
            dialog.negativeText.set(getResourceString(R.string.all_cancel));
            dialog.positiveText.set(getResourceString(R.string.all_delete));
            dialog.title.set(getResourceString(R.string.ability_always_together_delete_dialog_title));
            dialog.message.set(getResourceString(R.string.ability_always_together_delete_dialog_message));
            deleteAlertDialog.accept(new NavigationDeleteAlertDialog(dialog));
            break;
         default:
            String itemId = String.valueOf(id);
            // Both branches produce the same text. For example, id "EDIT" logs "Unsupported item
            // id: EDIT", and an empty id logs only the prefix.
            Logger.logError(TAG, itemId.length() != 0 ? "Unsupported item id: ".concat(itemId) : new String("Unsupported item id: "));
      }
   }
}
