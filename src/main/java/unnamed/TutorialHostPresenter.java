/*
 * Holds observable text, icon, color and index fields for a tutorial screen, together with the
 * services it is built with, and listens for gear connection changes. When the active gear
 * connects in state 1, any earlier data subscription is dropped. Unless the gear's ids are
 * filtered, a new subscription then passes the gear's read data to a SampleDataHandler.
 * createArguments stamps analytics events with the vendor, product and SKU ids from the garment
 * arguments.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class TutorialHostPresenter implements GearConnectionListener {
  /**
   * A fixed 2000 ms interval held as a DeviceSettings.
   */
  public static final DeviceSettings debounceInterval = DeviceSettings.fromMillis(2000L);
  public final GearManager deviceRegistry;
  public final PreferencesStore activeGarmentProvider;
  public static final String TAG = TutorialHostPresenter.class.getSimpleName();
  public boolean isReady;
  public final ObservableField<String> titleText = new ObservableField<>("");
  public final ObservableField<String> descriptionText = new ObservableField<>("");
  public final ObservableField<Integer> spacing = new ObservableField<>(8);
  public final ObservableField<Boolean> isVisible = new ObservableField<>(true);
  public final ObservableField<Drawable> iconDrawable = new ObservableField<>();
  public final ObservableField<String> subtitle = new ObservableField<>();
  public final ObservableField<int[]> colors = new ObservableField<>();
  public final ObservableField<int[]> gradientColors = new ObservableField<>();
  public final ObservableField<Integer> selectedIndex = new ObservableField<>(0);
  public final Observable2<OnboardingDirection> events = Observable2.empty();
  public final JacquardUtils analytics;
  public final AbilityRegistry settings;
  public final ResourceProvider stringResources;
  public int retryCount = 0;
  public Subscription subscription;
  public Subscription deviceSubscription;
  public final AnalyticsCallbacks configuration;
  public final ServiceApi cloudDataGateway;
  public final TimeTakenTracker requestCoordinator;
  public final EventBus2 eventBus;
  public final AppInfoProvider activeEntityResolver;

  public OnboardingController onboardingController;
  /** Whether the screen is shown inside onboarding; set by the touch visualizer screen. */
  public boolean isOnboarding;
  /** Times the user's stay on the touch visualizer screen. */
  public ElapsedTimer interactionTimer;
  public final ObservableField<String> buttonText = new ObservableField<>("");

  public Clock lastTimestamp = Clock.now();
  public RetryTimer scheduler;
  public final LegacyGarmentArguments arguments;

  /**
   * The two trailing byte arrays are accepted but not stored.
   */
  public TutorialHostPresenter(
      ResourceProvider stringResources,
      GearManager deviceRegistry,
      PreferencesStore activeGarmentProvider,
      JacquardUtils analytics,
      AbilityRegistry settings,
      AnalyticsCallbacks configuration,
      ServiceApi cloudDataGateway,
      TimeTakenTracker requestCoordinator,
      EventBus2 eventBus,
      AppInfoProvider activeEntityResolver,
      LegacyGarmentArguments arguments,
      byte[] firstUnused,
      byte[] secondUnused) {
    this.stringResources = stringResources;
    this.deviceRegistry = deviceRegistry;
    this.activeGarmentProvider = activeGarmentProvider;
    this.analytics = analytics;
    this.settings = settings;
    this.configuration = configuration;
    this.cloudDataGateway = cloudDataGateway;
    this.requestCoordinator = requestCoordinator;
    this.eventBus = eventBus;
    this.activeEntityResolver = activeEntityResolver;
    this.arguments = arguments;
  }

  @Override
  public void onGearChanged(GearItem device, boolean connected) {
    // All three conditions must hold: the gear is connected, its serial equals the active gear
    // serial (null-safe, so two nulls match), and getState() returns 1. Otherwise nothing changes.
    if (connected
        && ObjectUtils.equalsNullSafe(
            device.garment.getSerialNumber(), activeGarmentProvider.getActiveGearSerialNumber())
        && device.getState() == 1) {
      // The previous readData subscription is dropped before any new one is made. It is dropped
      // even when the new gear turns out to be filtered below.
      if (deviceSubscription != null) {
        deviceSubscription.unsubscribe();
      }
      // When AppInfoProvider.isFiltered returns true for the gear's product and vendor ids, no new
      // subscription is made.
      if (!AppInfoProvider.isFiltered(
          device.garment.getProductId(), device.garment.getVendorId())) {
        deviceSubscription =
            device.device.readData().subscribe(new SampleDataHandler(this, 1));
      }
    }
  }

  /**
   * Resolves the id through the ResourceProvider given to the constructor.
   */
  public final String getString(int id) {
    return stringResources.getString(id);
  }

  /**
   * Passes the vendor, product and SKU ids, then the step type, step name and data, to
   * AnalyticsEvent.create.
   */
  public final AnalyticsEvent createArguments(String stepType, String stepName, String data) {
    return AnalyticsEvent.create(
        arguments.vendorId, arguments.productId, arguments.skuId, stepType, stepName, data);
  }
}
