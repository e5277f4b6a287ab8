/*
 * Drives a gesture tutorial. It steps through tutorial screens and maps each screen's id to a
 * gesture name for the active gear. It counts matching gestures from that gear and marks a screen
 * complete after two counted ones. A screen without a gesture cycles notification LED patterns
 * instead, until dismissLightPattern sets the cancelled flag. tutorialScreens must be set, as
 * TutorialScreensListener does, before showNextGestureTutorial or onUpdate reads it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TutorialViewModel extends ViewModelBase2
    implements GestureListener, DataUpdateListener, ViewPager.OnPageChangeListener {

  public final CloudDataAccess gearEventSource;
  public final Observable2<TutorialEvent> events = Observable2.empty();
  public final ObservableField<ItemPagerAdapter> currentGear = new ObservableField<>(null);
  public final ObservableField<Integer> gestureSuccessCount = new ObservableField<Integer>(0);
  /**
   * Starts at -1, so the first showNextGestureTutorial call moves it to screen 0. onUpdate treats
   * a negative value as no screen shown yet.
   */
  public final ObservableField<Integer> tutorialIndex = new ObservableField<Integer>(-1);
  public final ObservableField<Integer> patternIndex = new ObservableField<Integer>(-1);
  public final ObservableField<String> subtitle = new ObservableField<>();
  public final ObservableField<Boolean> isCompleted = new ObservableField<>();
  public final ObservableField<Integer> tutorialStep = new ObservableField<Integer>(0);
  public final ObservableField<Integer> hintCount = new ObservableField<Integer>(0);
  public final ObservableField<Boolean> isLedEnabled = new ObservableField<>();
  /** Started with the view model; its elapsed time is the tutorial's logged duration. */
  public RetryTimer scheduler = RetryTimer.createStarted(TimeSource.SYSTEM);
  public ImmutableList<TriggerItem> tutorialScreens;
  private static final String TAG = TutorialViewModel.class.getSimpleName();
  public final TutorialManager gestureRepository;
  public final ResourceProvider resources;
  private final GearManager garmentManager;
  public final DeviceArguments arguments;
  public final JacquardUtils analytics;
  private final PreferencesStore activeGarmentProvider;
  public final GestureManager lightPatternPlayer;
  public final ServiceApi repository;
  private final DialogPresenter ledController;
  /**
   * Once dismissLightPattern sets it, nothing here clears it, so playPattern stops and
   * onPatternIndexChanged starts no new cycle.
   */
  private final AtomicBoolean cancelled = new AtomicBoolean(false);
  /**
   * Holds the mapped gesture name on a gesture screen, or the raw, possibly empty, id on a screen
   * without one. onGestureEvent matches incoming ids against it.
   */
  private String currentGestureId;
  /**
   * Set at construction, so a gesture arriving within two seconds of creating the view model is
   * not counted.
   */
  private Clock lastGestureTime = Clock.now();
  public final AnalyticsCallbacks configuration;
  /** Keeps which tutorials are completed, in gestureRepository's stored status. */
  public final ProgressStore progressStore = new ProgressStore();

  public final class ProgressStore {
    public final void save(String tutorialName) {
      gestureRepository.markCompleted(tutorialName);
    }

    /**
     * Each completion is written to the cloud as it is saved, so nothing is left to write. (The
     * status read back here would be the copy from before those writes reach the user's data, and
     * storing it again would undo them.)
     */
    public final void flush() {
    }
  }

  /** Records that the whole tutorial has been completed. */
  public final void saveCompletion() {
    gestureRepository.markAllCompleted();
  }

  public  TutorialViewModel(
      GearManager garmentManager,
      PreferencesStore activeGarmentProvider,
      ServiceApi cloudDataGateway,
      JacquardUtils analytics,
      ResourceProvider resources,
      GestureManager oscPatternPlayer,
      AnalyticsCallbacks configuration,
      TutorialManager gestureRepository,
      DialogPresenter controller,
      DeviceArguments arguments,
      CloudDataAccess gearEventSource) {
    this.garmentManager = garmentManager;
    this.activeGarmentProvider = activeGarmentProvider;
    this.repository = cloudDataGateway;
    this.analytics = analytics;
    this.resources = resources;
    this.lightPatternPlayer = oscPatternPlayer;
    this.configuration = configuration;
    this.gestureRepository = gestureRepository;
    this.ledController = controller;
    this.arguments = arguments;
    this.gearEventSource = gearEventSource;
    // As in the settings: the LED is on unless the active gear suppresses LED feedback.
    GearItem gearItem = garmentManager.getGearBySerial(activeGarmentProvider.getActiveGearSerialNumber());
    // When no gear has the active serial, the LED stays disabled. emitScreenEvent then finishes
    // the activity, and onGestureEvent skips markCompleted.
    this.isLedEnabled.set(gearItem != null && !gearItem.garment.isLEDFeedbackSuppressed());
  }

  /**
   * isCompleted is set here, and onGestureEvent checks it, so later counted gestures on the same
   * screen do not complete it again.
   */
  private void markStepComplete() {
    this.isCompleted.set(true);
    this.tutorialStep.set(this.tutorialStep.value + 1);
  }

  private void updateGestureId(String gestureId) {
    // An empty id leaves currentGestureId as it was.
    if (TextUtils.isEmpty(gestureId)) {
      FileLogger.logDebug(TAG, "tutorialInfoId is empty");
      return;
    }
    // The id must be a decimal integer string, or Integer.parseInt throws NumberFormatException.
    // The number is mapped per vendor and product.
    String inferenceId =
        InferenceMapper.getGestureName(
            Integer.parseInt(gestureId), arguments.vendorId, arguments.productId);
    this.currentGestureId = inferenceId;

    // The match ignores case. Other gesture names leave subtitle unchanged.
    if (inferenceId.equalsIgnoreCase("SHORT_COVER")) {
      subtitle.set(resources.getString(R.string.cover_subtitle));
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  /** The pager shows the page at index. */
  @Override
  public void onPageSelected(int index) {
    onPatternIndexChanged(index);
  }

  public void onPatternIndexChanged(int index) {
    // A gesture screen only records the pager position. A screen without a gesture starts the LED
    // cycle NOTIFICATION_2, NOTIFICATION_3, NOTIFICATION_1 at its first entry, unless it has been
    // cancelled.
    if (!TextUtils.isEmpty(this.currentGestureId)) {
      this.patternIndex.set(index);
    } else {
      if (!this.cancelled.get()) {
        FileLogger.logDebug(TAG, "showLightPattern");
        ArrayList<LedPattern> patterns = new ArrayList<>(3);
        patterns.add(LedPattern.NOTIFICATION_2);
        patterns.add(LedPattern.NOTIFICATION_3);
        patterns.add(LedPattern.NOTIFICATION_1);

        playPattern(patterns, 0);
      }
    }
  }

  public final void emitScreenEvent() {
    this.events.emit(
        this.isLedEnabled.value
            ? NavigatePreviousNavigation.INSTANCE
            : FinishActivityNavigation.INSTANCE);
  }

  public final void dismissLightPattern() {
    // Set first, so any pending playPattern step returns without sending. STOP is sent only when
    // both the gear and its device are present.
    this.cancelled.set(true);
    FileLogger.logDebug(TAG, "dismissLightPattern");
    FileLogger.logDebug(TAG, "stopLightPattern");
    GearItem gearItem =
        this.garmentManager.getGearBySerial(activeGarmentProvider.getActiveGearSerialNumber());
    if (gearItem != null) {
      JqDevice jqDevice = gearItem.device;
      if (jqDevice != null) {
        this.ledController.showDialog(LedPattern.STOP, jqDevice);
      }
    }
  }

  public final void playPattern(ArrayList<LedPattern> patterns, int index) {

    if (cancelled.get()) {
      FileLogger.logDebug(TAG, "light pattern is cancelled ");
      return;
    }

    // The index wraps by list size. For example, with the three-pattern list, index 4 plays
    // patterns.get(1), which is NOTIFICATION_3.
    LedPattern focus = patterns.get(index % patterns.size());
    FileLogger.logDebug(TAG, "playing pattern :" + focus);
    PatternSender.sendPatternToSerial(
        ledController.context,
        activeGarmentProvider.getActiveGearSerialNumber(),
        focus);
    // When this subscription delivers, NextPatternCallback plays index + 1, so the cycle continues
    // until cancelled is set.
    Observable2.just(1).take(4000L).subscribe(new NextPatternCallback(this, patterns, index));
  }

  public final void showNextGestureTutorial() {
    // On the first call this moves -1 to 0. tutorialScreens must already be non-null.
    this.tutorialIndex.set(this.tutorialIndex.value + 1);
    TriggerItem tutorialInfoEntry = this.tutorialScreens.get(this.tutorialIndex.value);
    // The raw id is stored first. On a gesture screen, updateGestureId then replaces it with the
    // mapped name.
    this.currentGestureId = tutorialInfoEntry.inferenceId;
    FileLogger.logDebug(
        TAG, "showTutorialForNextGesture # current Gesture # " + this.currentGestureId);

    // For title "Tap" and description "Tap the sleeve", text is "Tap.Tap the sleeve", with no
    // space after the period.
    String text =
        TextUtils.concat(tutorialInfoEntry.title, ".", tutorialInfoEntry.description).toString();
    String speechText;
    // A gesture screen waits for gestures, so isCompleted is reset. A screen without a gesture
    // shows the next subtitle and is completed at once.
    if (tutorialInfoEntry.hasInference) {
      this.isCompleted.set(false);
      updateGestureId(tutorialInfoEntry.inferenceId);
      this.hintCount.set(this.hintCount.value + 1);
      speechText =
          TextUtils.concat(resources.getString(R.string.hint), " ", text).toString();
    } else {
      this.subtitle.set(resources.getString(R.string.next));
      speechText = text;
      markStepComplete();
    }
    ConnectivityMonitor.announce(speechText);
    // On the first screen, ResetProgressCallback copies tutorialIndex (0) into patternIndex once
    // its subscription delivers.
    if (Integer.valueOf(this.tutorialIndex.value) == 0) {
      Observable2.just(1).take(300L).subscribe(new ResetProgressCallback(this));
    }
  }

  @Override
  public void onGestureEvent(String gestureId, JqDevice device) {
    // A gesture counts only when the device's display name equals the active gear serial and its
    // id equals currentGestureId. Both checks are null-safe.
    if (!ObjectUtils.equalsNullSafe(
            device.getDisplayName(), activeGarmentProvider.getActiveGearSerialNumber())
        || !ObjectUtils.equalsNullSafe(gestureId, this.currentGestureId)) {
      FileLogger.logDebug(TAG, "Gestures are not from either active garment or currentGestureId.");
      return;
    }
    Clock now = Clock.now();
    // Only count gestures that arrive at least two seconds after the last counted one.
    DeviceSettings timeDifference = new DeviceSettings(this.lastGestureTime, now);
    // Example: if the last counted gesture came at 10.0 s, a gesture at 11.5 s is ignored and
    // lastGestureTime stays at 10.0 s. A gesture at 12.5 s is counted.
    if (timeDifference.isAtLeast(DeviceSettings.fromMillis(2000L))) {
      this.lastGestureTime = now;
      GearItem gearItem =
          this.garmentManager.getGearBySerial(activeGarmentProvider.getActiveGearSerialNumber());
      Garment config = gearItem != null ? gearItem.garment : null;
      // Good-gesture LED feedback is shown when no gear is found, or when the gear does not
      // suppress feedback.
      if (config == null || !config.isLEDFeedbackSuppressed()) {
        ledController.showDialog(LedPattern.GESTURE_GOOD, device);
      }
      // The count saturates at 2. The completion branch runs only once per screen.
      if (this.gestureSuccessCount.value < 2) {
        this.gestureSuccessCount.set(this.gestureSuccessCount.value + 1);
      }
      // Example, starting from 0: the first counted gesture makes the count 1 and nothing else
      // happens. The second makes it 2 and completes the screen. Later ones leave the count at 2
      // and are skipped, because isCompleted is true.
      if (Integer.valueOf(this.gestureSuccessCount.value) == 2
          && !Boolean.TRUE.equals(this.isCompleted.value)) {
        // The per-gesture completion is stored only when the LED is enabled. The step is marked
        // complete either way.
        if (isLedEnabled.value) {
          gestureRepository.markCompleted(currentGestureId);
        }
        markStepComplete();
      }
    }
  }

  @Override
  public void onUpdate(DataType2 dataType) {
    // On gear data refresh, re-maps the current screen's id. Before the screens have come from the
    // cloud no screen is shown, and the first one maps its id when it opens.
    if (dataType == DataType2.GEAR_DATA && tutorialScreens != null && tutorialIndex.value >= 0) {
      TriggerItem tutorialInfoEntry = tutorialScreens.get(tutorialIndex.value);
      updateGestureId(tutorialInfoEntry.inferenceId);
    }
  }
}
