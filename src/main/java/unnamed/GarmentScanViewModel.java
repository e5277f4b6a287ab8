/*
 * Backs a garment scan screen. The device list starts from the last known garments and grows from
 * sticky GarmentsFoundEvent posts. Scan start and stop requests go out on the event bus as
 * BooleanValue posts, and onBleScanEvent turns them into the scanning flags. A sticky scan
 * time-out ends the scan and, if no device is listed, emits a UjtNotFoundNavigation on results.
 */
package unnamed;

import com.google.common.collect.Lists;

import android.view.View;

import java.util.HashSet;
import org.greenrobot.eventbus.Subscribe;
import java.util.List;
import java.util.Set;

public final class GarmentScanViewModel {

  public static final int DEFAULT_STATE = 0;
  private static final String TAG = GarmentScanViewModel.class.getSimpleName();
  public final JacketRepository resources;
  public final EventBus2 eventBus;
  public final TimeTakenTracker router;
  public final EventLogger2 preferences;
  public final JacquardBleManager deviceRepository;
  public final boolean isFromSysMenu;
  public final String vendorId;
  public final String productId;
  public final boolean startScan;
  public final EventTimers settings;
  public final Observable2<PairOutcome> results = Observable2.empty();
  /**
   * Starts true, so the screen shows a scan in progress before any BooleanValue arrives.
   */
  public final ObservableFlag scanning = new ObservableFlag(true);
  public final ObservableFlag timeoutScanning = new ObservableFlag(false);
  public final ObservableFlag refreshing = new ObservableFlag(false);
  /**
   * 8 is View.GONE, so the scan view starts hidden.
   */
  public final ObservableInt scanVisibility = new ObservableInt(8);
  public final ObservableInt titleResId = new ObservableInt(R.string.garment_scan_title);
  public final BindableField<String> title = new BindableField<>();
  public final BindableField<String> subtitle = new BindableField<>();
  public final ObservableInt count = new ObservableInt();
  public final ObservableList<CompanionDevice> devices = new ObservableList<>();
  public final Observable2<Throwable> errors = Observable2.empty();
  public final OnboardingConfigSource configSource = new OnboardingConfigSource();
  public final Observable2<Integer> progress = Observable2.empty();
  public final TagStateBinder tagStateBinder = new TagStateBinder(this);
  private final AnalyticsCallbacks analytics;
  public final Set<Subscription> disposables = new HashSet<>();
  public CompanionDevice device;
  public View rootView;

  public GarmentScanViewModel(
      JacketRepository resources,
      ResourceProvider resourceProvider,
      EventBus2 eventBus,
      TimeTakenTracker router,
      AnalyticsCallbacks analytics,
      EventLogger2 preferenceStore,
      JacquardBleManager bleManager,
      ScanArguments arguments,
      EventTimers settings) {

    this.resources = resources;
    this.eventBus = eventBus;
    this.router = router;
    this.analytics = analytics;
    this.preferences = preferenceStore;
    this.deviceRepository = bleManager;
    this.isFromSysMenu = arguments.isFromSysMenu;
    this.vendorId = arguments.vendorId;
    this.productId = arguments.productId;
    this.startScan = arguments.startScan;
    this.settings = settings;

    // Because of this seeding, scanTimeOutEvent skips its not-found result whenever a known
    // garment was passed in.
    devices.addAll(arguments.lastKnownGarments);

    title.e(resourceProvider.getString(R.string.start_pairing_title));
  }

  /**
   * Clears the selection and the list before asking for a new scan, so entries from the previous
   * scan don't carry over.
   */
  public final void resetScan() {
    refreshing.e(false);
    device = null;

    devices.clear();

    // Posting true is the scan start request; onBleScanEvent subscribes to the same type, so when
    // this instance is registered it receives the post too and sets scanning to true.
    eventBus.post(new BooleanValue(true));
  }

  public final void stopScan() {
    eventBus.post(new BooleanValue(false));
  }

  @Subscribe(priority = 0, sticky = true)
  public void garmentFound(GarmentsFoundEvent event) {
    // Removing the sticky event stops it from being redelivered to later registrations, so each
    // found list is merged once.
    eventBus.removeStickyEvent(event);
    FileLogger.logDebug(TAG, "Garment Found");

    List<CompanionDevice> knownGarments = event.knownGarments;

    // The filter works from a set copy of the list as it stood before this merge.
    Set<CompanionDevice> devicesSet = new HashSet<>(this.devices);
    Iterable<CompanionDevice> excludeFilter = AccountsUtil.filter(knownGarments, new ExcludeFilter(devicesSet));
    devices.addAll(Lists.newArrayList(excludeFilter));

    // This is the full list size after the merge, including devices that were already present.
    int size = this.devices.size();
    FileLogger.logDebug(TAG, new StringBuilder(29).append("Found ").append(size).append(" new devices").toString());
    AnalyticsEvent analyticsEvent =
        AnalyticsEvent.create(
            PinFormatter.format(vendorId),
            PinFormatter.format(productId),
            "",
            "GARMENT_FOUND_REFRESH",
            "Refreshed list",
            "1");
    analytics.onTagEvent(analyticsEvent);
  }

  @Subscribe
  public void onBleScanEvent(final BooleanValue scanEvent) {
    FileLogger.logDebug(TAG, new StringBuilder(20).append("onBleScanEvent:").append(scanEvent.value).toString());
    scanning.e(scanEvent.value);
    // A stop also clears the time-out flag; a start leaves that flag unchanged.
    if (!scanEvent.value) timeoutScanning.e(false);
  }

  /** The sticky event that the activity posts when the scan stops, at the latest on its time-out. */
  @Subscribe(priority = 1)
  public void scanTimeOutEvent(BluetoothUtil scanTimeOutEvent) {
    FileLogger.logDebug(TAG, "scanTimeOutEvent");
    // The event is removed first, so a sticky time-out is handled once even when the early return
    // below is taken.
    eventBus.removeStickyEvent(scanTimeOutEvent);
    // Any listed device, including a seeded last known garment, cancels the time-out handling and
    // leaves the scanning flags untouched.
    if (!devices.isEmpty()) {
      FileLogger.logDebug(TAG, "UJT found skipping timeout");
      return;
    }
    scanning.e(false);
    FileLogger.logDebug(TAG, "Scanning time out");
    scanning.e(false);
    timeoutScanning.e(false);
    if (devices.isEmpty()) {
      UjtNotFoundParams notFoundParams = new UjtNotFoundParams(this.vendorId, this.productId);
      results.emit(
          new UjtNotFoundNavigation(notFoundParams));
    }
  }
}
