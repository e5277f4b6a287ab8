/*
 * Drives the ability assignment screen. It checks location prerequisites before assigning and
 * reports each outcome by emitting an AbilityAssignEvent on events for the view to act on.
 * checkRequirements is the shared gate: retryAssignment resets its once-only flags and emits an
 * assign-with-arguments event when the gate passes, and refreshStatus reruns it to update
 * statusText. Event bus handlers run on the main thread and react to an assignment by going back,
 * to location setting changes by refreshing status, and to permission results by showing a dialog.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AbilityAssignPresenter extends ViewModelBase2 {

  public final DialogHelper abilityDataSource;
  public final JacquardUtils settingsProvider;
  public final ResourceProvider resources;
  public final EventBus2 eventBus;
  public final PermissionGate abilityAvailability;
  public final Observable2<AbilityAssignEvent> events =
          Observable2.<AbilityAssignEvent>empty();
  public final ObservableBoolean isAbilityAssigned = new ObservableBoolean(false);
  public final AbilityAssignArguments arguments;
  public final AbilityManager abilityLookup;
  public final ObservableField<CharSequence> statusText = new ObservableField<CharSequence>();
  public final ObservableField<String> description = new ObservableField<String>();
  public final ObservableField<String> titleText = new ObservableField<String>();
  public final ObservableField<String> subtitleText = new ObservableField<String>();
  public final ObservableField<String> label = new ObservableField<String>();
  public final ObservableField<String> accessibilityLabel = new ObservableField<String>();
  /**
   * Each flag lets checkRequirements emit its dialog once; only retryAssignment clears them.
   */
  private boolean locationDialogShown = false;
  private boolean permissionDialogShown = false;

  public AbilityAssignPresenter(AbilityAssignArguments arguments, AbilityManager abilityLookup,
      DialogHelper abilityDataSource, ResourceProvider resources, JacquardUtils settingsProvider,
      EventBus2 eventBus, PermissionGate abilityAvailability) {
    this.arguments = arguments;
    this.abilityLookup = abilityLookup;
    this.abilityDataSource = abilityDataSource;
    this.resources = resources;
    this.settingsProvider = settingsProvider;
    this.eventBus = eventBus;
    this.abilityAvailability = abilityAvailability;
  }

  /**
   * Returns true when assignment may go ahead. Example: if the ability is not configured and no
   * primer has been shown, the primer is emitted and false is returned; a second call in the same
   * state skips both checks and returns true. If the ability is configured but location is off,
   * the location permission dialog is emitted once and false is returned.
   */
  private final boolean checkRequirements() {
    boolean locationPermissionGranted =
        abilityAvailability.isConfigured(arguments.abilityUUID, null, false);
    Observable2<AbilityAssignEvent> observable2;
    if (!locationDialogShown && !locationPermissionGranted) {
      locationDialogShown = true;
      events.emit(NavigationShowPrimer.INSTANCE);
      return false;
    }
    if (locationPermissionGranted) {
      boolean locationEnabled = LocationUtil.isLocationEnabled(JQAbilityApplication.appContext);
      observable2 = this.events;
      if (!permissionDialogShown && !locationEnabled) {
        permissionDialogShown = true;
        observable2.emit(NavigationShowLocationPermissionDialog.INSTANCE);
        return false;
      }
    }
    return true;
  }

  public final String getString(int resId) {
    return resources.getString(resId);
  }

  public final void navigateBack() {
    events.emit(BackEvent.INSTANCE);
  }

  public final void refreshStatus() {
    CharSequence requirements;
    // Nothing is refreshed until an ability is assigned. The result of checkRequirements is
    // ignored here; the call is made only for the dialog events it may emit.
    if (isAbilityAssigned.mValue) {
      checkRequirements();
      requirements =
          settingsProvider.getLocationPermissionMessage(abilityAvailability.getRequiredPermissions(arguments.abilityUUID));
      statusText.set(requirements);
    }
  }

  public final void retryAssignment() {
    locationDialogShown = false;
    permissionDialogShown = false;
    if (checkRequirements()) {
      events.emit(new AssignWithArgumentsEvent(arguments));
    }
  }

  /**
   * Sticky, so an assignment posted before this presenter registered is still delivered when it
   * registers.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
    isAbilityAssigned.set(true);
    navigateBack();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationChangedEventChangedEvent(LocationSettingEvent event) {
    refreshStatus();
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  public void onPermissionsResultEvent(ConfigEntry event) {
    AbilityAssignEvent nextEvent;
    // A visible entry reopens the location permission dialog; otherwise a change-setting dialog
    // built by settingsProvider is shown.
    if (event.visible) {
      nextEvent = NavigationShowLocationPermissionDialog.INSTANCE;
    } else {
      DialogViewModel2 dialog = settingsProvider.createLocationDialogInfo();
      nextEvent = new ShowChangeSettingDialogEvent(dialog);
    }
    events.emit(nextEvent);
  }
}
