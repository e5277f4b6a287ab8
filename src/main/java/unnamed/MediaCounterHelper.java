/*
 * Gathers the data behind several summary views: counter histories from a cloud data model, images
 * from a Pictures subfolder in the media store, always-together devices from the local gear
 * database, and what's-playing entries. Static helpers read shared singletons such as the
 * signed-in Firebase user, the gear config manager and stored preferences. Instance methods use
 * the injected context, data access, ability manager, settings and utilities. Image reads go
 * through queryImages, which returns null without storage permission, and callers turn null into
 * an empty result. Other helpers open a location in Google Maps, show a confirm dialog, and delete
 * or restore images.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaCounterHelper {
  public static final String TAG = MediaCounterHelper.class.getSimpleName();
  public final Context context;
  public final AbilityEngine counterRepository;
  public final CloudDataAccess components;
  private final AbilityManager featureFlags;
  public final PreferencesStore settings;
  private final JacquardUtils utils;

  /**
   * Returns 0 when no user is signed in. Otherwise it returns how many always-together entries
   * findByFlag(false) gives for that user. countDevices computes the same value as an instance
   * method.
   */
  public static int countUserDevices() {
    CurrentUser user = FirebaseAuth.getInstance().e;
    List<PlaceDetails> gearLists =
        user != null
            ? GearConfigManager.instance.getLocalDatabase()
            .forUserAlwaysTogether(user.getUid()).findByFlag(false)
            : null;
    return gearLists == null ? 0 : gearLists.size();
  }

  public static ProductType2 getProductType(String vendorId, String productId) {
    // The first pair is matched case-sensitively and the second case-insensitively. Any other
    // pair, including nulls, gets the final fallback type.
    if ("1957219924".equals(vendorId) && "-1973006092".equals(productId)) {
      return ProductType2.PARIS_BACKPACK;
    }
    if ("Google".equalsIgnoreCase(vendorId) && "Interposer".equalsIgnoreCase(productId)) {
      return ProductType2.SNAP_TAG;
    }
    return ProductType2.LEVIS_2;
  }

  public static SavedLocation getCurrentUserSettings() {
    // Returns null when nobody is signed in. Otherwise it returns the latest settings entry stored
    // for the active gear serial number from preferences.
    if (FirebaseAuth.getInstance().e == null) {
      FileLogger.logDebug(TAG, "Currently, user is not signed in.");
      return null;
    }

    String activeGearSerialNumber =
        new PreferencesHolder(JQAbilityApplication.appContext).store
            .getActiveGearSerialNumber();
    return GearConfigManager.instance.getLocalDatabase().forUserSettings(
        FirebaseAuth.getInstance().e.getUid())
        .getLatestBySerial(activeGearSerialNumber);
  }

  public static List<CounterHistory> getStoredCounterHistory() {
    List<CounterHistory> counterHistories = new ArrayList<>();
    CounterStatistics counterStatistics = GearConfigManager.instance.serviceStore.data
        .getModel(CounterStatistics.class);
    // With no statistics model stored, a new empty list is returned instead of null. Otherwise the
    // model's own counterHistory list is returned.
    return counterStatistics != null ? counterStatistics.counterHistory : counterHistories;
  }

  public static void syncCounterData(Context context,
      String vendorId,
      String productId,
      String sku,
      String fwVersion) {
    // Posts an app visit for this gear identity. ProductDetailsCallback, built with the given
    // context, handles the response.
    GearConfigManager.instance.serviceHolder.surveyApi
        .postAppVisit(vendorId, productId, sku, fwVersion,
            new ProductDetailsCallback(context));
  }

  public static void openInMaps(Context context, SavedLocation savedLocation, String serialNumber) {
    GearItem gearItem = GearManager.getInstance().getGearBySerial(serialNumber);
    Garment gear = gearItem != null ? gearItem.garment : null;
    // Analytics is logged only when the serial matches a known gear item; the maps intent is sent
    // either way.
    if (gear != null) {
      AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gear.getVendorId(), gear.getProductId(),
          gear.getSku(), "Ability_always_together_used", "", "Viewed"));
    }
    String latitude = String.valueOf(savedLocation.latitude);
    String longitude = String.valueOf(savedLocation.longitude);
    String label = savedLocation.getName();
    // The geo URI queries the coordinates, with the encoded name as a label. For example, 51.5 and
    // -0.12 named Home give geo:0,0?q=51.5,-0.12(Home).
    Uri uri = Uri.parse("geo:0,0?q=" + latitude + "," + longitude + "(" + Uri.encode(label) + ")");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.setPackage("com.google.android.apps.maps");
    // If nothing can handle the intent for the Maps package, the method returns without starting
    // anything, so no ActivityNotFoundException is thrown.
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(intent);
    }
  }

  public static void showConfirmDialog(Context context, SavedLocation savedLocation) {
    SkinnedDialog dialog = new SkinnedDialog(context);
    // A transparent window background lets the layout draw its own shape. This step is skipped
    // when the dialog has no window.
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    dialog.setContentView(R.layout.maps_confirm_dialog_layout);
    // OK passes the context, the dialog and the location to AlwaysTogetherClickListener2. Cancel
    // uses the dialog's shared default listener.
    dialog.setPositiveButton(context.getResources().getString(R.string.label_ok),
        new AlwaysTogetherClickListener2(context, dialog,
            savedLocation));
    dialog.setNegativeButton(context.getResources().getString(R.string.label_cancel),
        SkinnedDialog.defaultListener);
    dialog.show();
  }

  @Deprecated
  public static boolean isGoogleInterposer(String vendorId, String productId) {
    // This is the same test getProductType uses to pick SNAP_TAG.
    return "Google".equalsIgnoreCase(vendorId) && "Interposer".equalsIgnoreCase(productId);
  }

  public MediaCounterHelper(Context context,
      AbilityEngine counterRepository,
      CloudDataAccess components, AbilityManager featureFlags, PreferencesStore settings,
      JacquardUtils utils) {
    this.context = context;
    this.counterRepository = counterRepository;
    this.components = components;
    this.featureFlags = featureFlags;
    this.settings = settings;
    this.utils = utils;
  }

  private Cursor queryImages(String[] projection, String sortOrder) {
    // Without read storage permission this returns null, which callers treat as no images.
    if (!PermissionHelper.isGranted(context,
        Manifest.permission.READ_EXTERNAL_STORAGE)) {
      return null;
    }
    // From API 29 the media store matches on relative_path; older versions match on the full file
    // path in _data. In both cases the LIKE pattern keeps rows whose path contains that Pictures
    // subfolder.
    StringBuilder selection = Build.VERSION.SDK_INT >= 29 ? new StringBuilder(
        "relative_path")
        : new StringBuilder("_data");
    String[] selectionArgs = {"%Pictures/Jacquard/%"};
    selection.append(" LIKE ?");

    return context.getContentResolver()
        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, selection.toString(), selectionArgs, sortOrder);
  }

  public final int countImages() {
    // Only the id column is requested, since just the row count is used.
    Cursor query = queryImages(new String[]{MediaStore.Images.ImageColumns._ID}, null);
    if (query == null) {
      FileLogger.logDebug(TAG, "Media image cursor is null.");
      return 0;
    }
    FileLogger.logDebug(TAG,
        "Media image list count = " + query.getCount());

    int imageListSize = query.getCount();
    query.close();
    return imageListSize;
  }

  public final int countCounters() {
    List<CounterHistory> counterHistories = getCounterHistory();
    boolean isConnected = isConnected();
    // Hides a lone zero-valued counter when isConnected is false. One counter with count 0 gives
    // 0. The same single counter with count 3, or any two counters, gives the list size.
    return !isConnected && counterHistories.size() == 1 && counterHistories
        .get(0).count == 0 ? 0
        : counterHistories.size();
  }

  /**
   * The first maxNumber counters of getCounterHistory, in its order; empty when countCounters hides
   * them.
   */
  public final List<CounterHistory> getCounters(int maxNumber) {
    List<CounterHistory> counterHistories = getCounterHistory();
    // countCounters reads the history a second time; this check makes the lone zero counter hidden
    // here as well.
    if (countCounters() == 0) {
      return new ArrayList<>();
    }
    // A short list is returned as is. A longer one is copied into a new list of its first
    // maxNumber entries, so 5 counters with maxNumber 3 give the first 3.
    return counterHistories.size() <= maxNumber ? counterHistories
        : new ArrayList<>(counterHistories.subList(0, maxNumber));
  }

  public final int countDevices() {
    CurrentUser user = FirebaseAuth.getInstance().e;
    List<PlaceDetails> gearLists =
        user != null
            ? GearConfigManager.instance.getLocalDatabase()
            .forUserAlwaysTogether(user.getUid()).findByFlag(false)
            : null;
    return gearLists == null ? 0 : gearLists.size();
  }

  public final int countWhatsPlaying() {
    return getWhatsPlayingList().size();
  }

  private List<WhatsPlayingEntry> getWhatsPlayingList() {
    // A missing model yields a new empty list. Otherwise the model's list itself comes back, and
    // getTopWhatsPlaying sorts it in place.
    WhatsPlayingData whatsPlayingData = this.components.getModel(WhatsPlayingData.class);
    if (whatsPlayingData == null) {
      return new ArrayList<>();
    }
    return whatsPlayingData.whatsPlayingList;
  }

  public final ImmutableList<PlaceDetails> getTopDevices(int maxNumber) {
    CurrentUser user = FirebaseAuth.getInstance().e;
    // Requires a signed-in user, because getUid is called on the user without a null check.
    List<PlaceDetails> beaconDetailsList =
        GearConfigManager.instance.getLocalDatabase()
            .forUserAlwaysTogether(user.getUid()).findByFlag(false);
    if (beaconDetailsList.size() == 0) {
      return ImmutableList.of();
    }
    // The database list is sorted in place with lmdValueComparator, then its first maxNumber
    // entries are kept. For example, 7 devices with maxNumber 4 give the first four after sorting.
    Collections.sort(beaconDetailsList, JobComparator.lmdValueComparator);
    if (beaconDetailsList.size() <= maxNumber) {
      return ImmutableList.copyOf(beaconDetailsList);
    }
    ArrayList<PlaceDetails> builder = new ArrayList<>();
    for (int i = 0; i < maxNumber; i++) {
      builder.add(beaconDetailsList.get(i));
    }

    return ImmutableList.copyOf(builder);
  }

  public final ImmutableList<WhatsPlayingEntry> getTopWhatsPlaying(int maxNumber) {
    List<WhatsPlayingEntry> whatsPlayingEntries = getWhatsPlayingList();
    // Sorts by the entries' natural order, in place, so the list held by the data model is
    // reordered too.
    Collections.sort(whatsPlayingEntries);
    if (whatsPlayingEntries.size() <= maxNumber) {
      return ImmutableList.copyOf(whatsPlayingEntries);
    }
    ArrayList<WhatsPlayingEntry> builder = new ArrayList<>();
    for (int i = 0; i < maxNumber; i++) {
      builder.add(whatsPlayingEntries.get(i));
    }

    return ImmutableList.copyOf(builder);
  }

  /**
   * Returns an empty list for null statistics. Otherwise lists counters gear by gear, in the order
   * getCountThings gives, and the current counter is appended last when its UUID is missing.
   */
  public final List<CounterHistory> buildCounterList(CounterStatistics counterStatistics) {
    List<CounterHistory> finalizedList = new ArrayList<>();
    if (counterStatistics == null) {
      FileLogger.logDebug(TAG, "Counter history is null.");
      return finalizedList;
    }

    // For each gear item, utils gives the counter names valid for its serial. Only names the
    // statistics hold a counter for are kept; null lookups are skipped.
    for (GearItem gearItem : GearManager.getInstance().gearItems) {
      List<String> validNames = utils
          .getCountThings(gearItem.garment.getSerialNumber());
      for (String eachName : validNames) {
        CounterHistory tempCounterHistory = counterStatistics
            .getCountConfigForGear(gearItem.garment.getSerialNumber(), eachName);
        if (tempCounterHistory != null) {
          finalizedList.add(tempCounterHistory);
        }
      }
    }

    // If the current counter UUID isn't included, add it to the list
    boolean uuidFound = false;
    for (CounterHistory counterHistory : finalizedList) {
      // The UUID comparison ignores case. The loop runs to the end, and |= just accumulates
      // whether any entry matched.
      uuidFound |= counterHistory.countUUID.equalsIgnoreCase(counterStatistics
          .currentCounter.countUUID);
    }

    // Add the current counter to the bottom of the list if its UUID is not included already
    if (!uuidFound) {
      // The lookup uses an empty serial, and whatever it returns, null included, is appended as
      // the last entry.
      finalizedList
          .add(counterStatistics
              .getCountConfigForGear(/*empty serialNumber*/"",
                  counterStatistics.currentCounter.countUUID));
    }

    return finalizedList;
  }

  /**
   * Returns null when no statistics are stored or no counter exists for the active gear serial
   * from preferences.
   */
  public static String getCountConfigName() {
    CounterStatistics counterStatistics = GearConfigManager.instance.serviceStore.data
        .getModel(CounterStatistics.class);
    if (counterStatistics == null) {
      return null;
    }
    CounterHistory countConfig = counterStatistics
        .getCountConfigForGear(new PreferencesHolder(JQAbilityApplication.appContext).
            store.getActiveGearSerialNumber());
    return countConfig != null ? countConfig.name : null;
  }

  public final List<CapturedImage> loadImages() {
    List<CapturedImage> images = new ArrayList<>();
    // Rows come newest-added first, and the three columns fill each CapturedImage.
    Cursor mediaImageCursor = queryImages(new String[]{
        MediaStore.Images.ImageColumns._ID,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Images.ImageColumns.DATE_TAKEN
    }, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");

    if (mediaImageCursor == null) {
      FileLogger.logDebug(TAG, "Media image cursor is null.");
      return images;
    }

    int imageIdDataIndex = mediaImageCursor
        .getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);
    int imageNameDataIndex = mediaImageCursor
        .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME);
    int dateTakenDataIndex = mediaImageCursor
        .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_TAKEN);
    FileLogger.logDebug(TAG,
        "Media image list count = " + mediaImageCursor.getCount());
    while (mediaImageCursor.moveToNext()) {
      long currentImageId = mediaImageCursor.getLong(imageIdDataIndex);
      long dateTaken = mediaImageCursor.getLong(dateTakenDataIndex);
      // getLong gives 0 for an empty column, so an image without a date taken is stamped with the
      // current time.
      if (dateTaken == 0L) {
        dateTaken = Clock.now().millis;
      }

      // The image URI is the external images content URI with the row id appended.
      CapturedImage tempImage = new CapturedImage(currentImageId,
          mediaImageCursor.getString(imageNameDataIndex), dateTaken,
          ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
              currentImageId));
      images.add(tempImage);
    }
    mediaImageCursor.close();
    return images;
  }

  public final List<CapturedImage> loadImagesExcluding(CapturedImage excludedImage) {
    List<CapturedImage> imageList = loadImages();
    if (excludedImage != null) {
      // List.remove drops the first element equal to the given image by equals. With no equal
      // element, the list is unchanged.
      imageList.remove(excludedImage);
    }
    return imageList;
  }

  public final List<CapturedImage> limitImages(List<CapturedImage> sourceImages, int maxSize) {
    // The same list comes back when it is empty or no longer than maxSize. Otherwise a new list of
    // the first maxSize entries is returned, so 10 images with maxSize 4 give the first four. With
    // a non-empty list, a negative maxSize throws from the ArrayList constructor.
    if (sourceImages.isEmpty()) {
      return sourceImages;
    }
    if (sourceImages.size() > maxSize) {
      List<CapturedImage> capturedImages = new ArrayList<>(maxSize);
      for (int i = 0; i < maxSize; i++) {
        capturedImages.add(sourceImages.get(i));
      }
      return capturedImages;
    }
    return sourceImages;
  }

  /**
   * Returns the model's own list, so getSortedCounters reorders that list when it sorts it.
   */
  public final List<CounterHistory> getCounterHistory() {
    CounterStatistics counterStatistics = this.components.getModel(CounterStatistics.class);
    if (counterStatistics == null) {
      return new ArrayList<>();
    }
    return counterStatistics.counterHistory;
  }

  public final List<CounterHistory> getSortedCounters(int maxNumber) {
    List<CounterHistory> counterHistory = getCounterHistory();

    // Sort counters and move the active counter to the first entry
    Collections.sort(counterHistory, JobComparator.timestampComparator);
    // The active name comes from the statistics' counter for the active gear serial in settings.
    // If either is missing, the name stays null and the timestamp order is left as is.
    String activeCounterName = null;
    CounterStatistics counterStatistics = this.components.getModel(CounterStatistics.class);
    if (counterStatistics != null) {
      CounterHistory activeCounterHistory = counterStatistics.getCountConfigForGear(
          settings.getActiveGearSerialNumber());

      if (activeCounterHistory != null) {
        activeCounterName = activeCounterHistory.name;
      }
    }
    // Only the first non-reset counter with a matching name moves to the front. The break is
    // required, because continuing to iterate after changing the list would throw
    // ConcurrentModificationException.
    for (CounterHistory eachCountHistory : counterHistory) {
      if (!eachCountHistory.isReset && activeCounterName != null && Strings
          .equal(eachCountHistory.name, activeCounterName)) {
        counterHistory.remove(eachCountHistory);
        counterHistory.add(0, eachCountHistory);
        break;
      }
    }

    // If the history is longer than maxNumber, return only the first maxNumber entries.
    if (counterHistory.size() > maxNumber) {
      // The result is read-only but backed by the history list. For example, 6 counters with
      // maxNumber 4 give a view of the first four.
      return Collections.unmodifiableList(counterHistory.subList(0, maxNumber));
    } else {
      return Collections.unmodifiableList(counterHistory);
    }
  }

  public final boolean isConnected() {
    // The result is whatever hasChirpMoreAbility reports on the injected ability manager.
    return this.featureFlags.hasChirpMoreAbility();
  }

  /** Takes back a soft deletion, so the image shows in the lists again. A null image does nothing. */
  public final void restorePhoto(CapturedImage image) {
    if (image != null) {
      image.setSoftDeleted(false);
    }
  }

  public final void deleteImage(CapturedImage eachImage) {
    ContentResolver contentResolver = context.getContentResolver();
    // A null image does nothing.
    if (eachImage != null) {
      int deletedRowNumber = contentResolver.delete(eachImage.getImageUri(), null, null);
      // Zero deleted rows means the image was not removed. The user then gets a long toast that
      // names the image.
      if (deletedRowNumber <= 0) {
        FileLogger.logDebug(TAG, "Failed to delete " + eachImage.getImageName());
        Toast.makeText(context.getApplicationContext(),
            context.getString(R.string.delete_image_error_msg, eachImage.getImageName()),
            Toast.LENGTH_LONG).show();
      }
    }
  }
}
