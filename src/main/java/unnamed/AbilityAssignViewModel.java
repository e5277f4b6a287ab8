/*
 * Backs the screen for one gesture's ability or, in catalog mode, for the list of assigned
 * abilities. It exposes observable fields for data binding and emits NavigationEvent3 objects on
 * navigationEvents. refreshState fills the fields from the ability resolved for
 * arguments.gestureUUID, and onUpdate reruns it on gear updates before pushing a fresh ability
 * list. Sticky event bus handlers for assignment and unassignment update the fields, remove the
 * sticky event, then either notify the list or go back after a short delay. isBusy holds the
 * catalog flag and gates getType, and gestureLiveData must be set before updateDescription can
 * build the content description.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AbilityAssignViewModel extends GestureViewModelBase implements DataUpdateListener, AbilityAssignHandler {
  public final Observable2<NavigationEvent3> navigationEvents = Observable2.<NavigationEvent3>empty();
  public final ObservableBoolean isBusy = new ObservableBoolean(false);
  public final ObservableField<String> titleText = new ObservableField<String>("");
  public final ObservableField<String> abilityLabelText = new ObservableField<String>("");
  public final ObservableField<String> buttonLabel = new ObservableField<String>("");
  public final ObservableField<String> headerText = new ObservableField<String>("");
  public final ObservableBoolean isAssignAllowed = new ObservableBoolean(true);
  public final ObservableField<String> abilityName = new ObservableField<String>("");
  public final ObservableField<String> abilityDescription = new ObservableField<String>("");
  public final ObservableField<String> abilityIcon = new ObservableField<String>();
  public final ObservableField<Integer> placeholderIcon = new ObservableField<Integer>(R.drawable.ic_placeholder);
  public final ObservableField<Boolean> isAbilityAssigned = new ObservableField<Boolean>();
  public final ObservableField<View.AccessibilityDelegate> accessibilityDelegateState = new ObservableField<View.AccessibilityDelegate>();
  public final ObservableBoolean isEditable = new ObservableBoolean();
  public final ObservableField<String> contentDescription = new ObservableField<String>();
  public final ObservableField<String> abilityId = new ObservableField<String>("");
  public final AbilityScreenArguments arguments;
  public final ResourceProvider resources;
  /**
   * A Handler built without a looper argument binds to the looper of the thread that constructs
   * this view model; scheduleRefresh posts to it.
   */
  public final Handler mainHandler = new Handler();
  private final AbilityManager assignedAbilities;
  private final PermissionGate abilityAvailability;
  private final AbilityManager2 assignmentService;
  public final EventBus2 eventBus;
  private final AbilityRegistry assignedAbilities2;
  private final PreferencesStore userSession;
  public final CloudDataAccess navigationController;
  private final AbilityListLoader abilityListLoader;
  private final View.AccessibilityDelegate accessibilityDelegate;

  public AbilityAssignViewModel(AbilityScreenArguments arguments, ResourceProvider resources,
      PreferencesStore userSession, AbilityRegistry assignedAbilities2,
      AbilityManager assignedAbilities, EventBus2 eventBus,
      AbilityManager2 assignmentService, CloudDataAccess navigationController,
      AbilityListLoader abilityListLoader, PermissionGate abilityAvailability) {
    // The delegate keeps this view model to read its resources; refreshState publishes it through
    // accessibilityDelegateState, on the gesture screen only.
    accessibilityDelegate = new FocusAccessibilityDelegate4(this);
    this.arguments = arguments;
    this.resources = resources;
    this.userSession = userSession;
    this.assignedAbilities = assignedAbilities;
    this.assignedAbilities2 = assignedAbilities2;
    this.eventBus = eventBus;
    this.assignmentService = assignmentService;
    this.navigationController = navigationController;
    this.abilityListLoader = abilityListLoader;
    this.abilityAvailability = abilityAvailability;
  }

  private final void scheduleRefresh() {
    // Emits back navigation 300 ms later through getAssignedItem, rather than at once.
    mainHandler.postDelayed(this::getAssignedItem, 300L);
  }

  private final void updateDescription(AbilityData data) {
    // An ability that abilityAvailability allows counts as not editable, and only editable
    // abilities get the change-permissions text.
    isEditable.set(!abilityAvailability.isAllowedFor(data.getAbility_id()));
    // Without a gesture, only isEditable is updated and contentDescription keeps its previous
    // value.
    if (gestureLiveData.mValue == null) return;
    String header = resources.getString(R.string.gesture_name_label);
    String abilityName = data.getAbility_name();
    String gestureName = resources.getString(R.string.gesture_description, gestureLiveData.mValue.displayName);
    // The capacity adds 6 for the two three-space separators. Example: header "Gesture", name
    // "Play" and description "Double tap" give 7 + 6 + 4 + 10 = 27 characters.
    int length = String.valueOf(header).length() + 6
        + String.valueOf(abilityName).length() + String.valueOf(gestureName).length();
    StringBuilder stringBuilder = new StringBuilder(length);
    stringBuilder.append(header).append("   ").append(abilityName).append("   ").append(gestureName);
    StringBuilder cdBuilder = new StringBuilder(stringBuilder.toString());
    if (isEditable.mValue) {
      String appendPermissions = String.valueOf(resources.getString(R.string.change_permissions));
      // An empty change-permissions text still leaves three trailing spaces on the content
      // description.
      cdBuilder.append(appendPermissions.length() != 0 ? "   ".concat(appendPermissions) : new String("   "));
    }
    contentDescription.set(cdBuilder.toString());
  }

  public final ImmutableList<AbilityListState> getBundle() {
    AbilityListLoader abilityListLoader = this.abilityListLoader;
    AbilityScreenArguments abilityScreenArguments = this.arguments;
    return ImmutableList.copyOf(abilityListLoader.loadCatalogs(abilityScreenArguments.isCatalogScreen, abilityScreenArguments.gestureUUID));
  }

  public final void navigateToFragment(String fragmentName) {
    Bundle bundle = new Bundle();
    // The fragment name is stored under both "fragmentName" and "ACTION"; the other entries carry
    // the gesture and garment values from arguments.
    bundle.putString("fragmentName", fragmentName);
    bundle.putString("ACTION", fragmentName);
    bundle.putString("TRIGGER_UUID", arguments.gestureUUID);
    bundle.putString("GESTURE_ICON", arguments.gestureIcon);
    bundle.putString("GARMENT_SERIAL", arguments.garmentSerialNumber);
    bundle.putBoolean("IS_CATALOG_SCREEN", arguments.isCatalogScreen);
    navigationEvents.emit(new OpenConfigNavigationEvent(bundle));
  }

  /**
   * Only emits the back navigation singleton; scheduleRefresh calls it after a delay.
   */
  public final void getAssignedItem() {
    navigationEvents.emit(BackNavigationEvent.INSTANCE);
  }

  /**
   * Recomputes the description for the currently resolved ability. It does nothing on the catalog
   * screen (isBusy), before an ability is assigned, or when the resolved id matches no ability.
   */
  public final void getType() {
    if (isBusy.mValue) return;
    if (!isAbilityAssigned.mValue) return;
    AbilityBase abilityBase =
            DialogHelper.findAbilityById(
                    assignedAbilities.resolveAbilityId(arguments.gestureUUID));
    if (abilityBase == null) return;
    updateDescription(abilityBase.getAbility_data());
  }

  public final void refreshState() {
    boolean isCatalogScreen = arguments.isCatalogScreen;
    // isBusy mirrors the catalog flag, which makes getType return early on catalog screens.
    isBusy.set(isCatalogScreen);
    if (isCatalogScreen) {
      abilityLabelText.set(resources.getString(R.string.your_abilities_label));
      buttonLabel.set(resources.getString(R.string.ability_assign_new_ability_button));
      // The count of abilities in assignedAbilities2 is appended straight after the label text,
      // and the result is formatted into the header string.
      StringBuilder builder = new StringBuilder(resources.getString(R.string.your_abilities_label));
      builder.append(assignedAbilities2.abilities.size());
      String headerText = resources.getString(R.string.ability_assign_header_text, builder.toString());
      this.headerText.set(headerText);
    } else {
      // The gesture must be stored before updateDescription runs, because that method reads
      // gestureLiveData and skips the description when it is null.
      gestureLiveData.set(DialogHelper.findEntryById(arguments.gestureUUID));
      String abilityId = assignedAbilities.resolveAbilityId(arguments.gestureUUID);
      AbilityBase abilityBase = DialogHelper.findAbilityById(abilityId);
      // An empty resolved id and an id with no matching ability both mark the gesture as
      // unassigned, and the earlier name and icon fields are left as they were.
      if (TextUtils.isEmpty(abilityId) || abilityBase == null) {
        isAbilityAssigned.set(false);
      } else {
        AbilityData data = abilityBase.getAbility_data();
        this.abilityIcon.set(data.getAbility_icon());
        abilityName.set(data.getAbility_name());
        this.abilityId.set(data.getAbility_id());
        isAbilityAssigned.set(true);
        updateDescription(data);
      }
      accessibilityDelegateState.set(accessibilityDelegate);
    }
  }

  /**
   * Sticky, so an assignment posted before registration is still delivered.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
    String abilityUUID = event.abilityUUID;
    isAbilityAssigned.set(true);
    isEditable.set(false);
    AbilityBase base = DialogHelper.findAbilityById(abilityUUID);
    if (base != null) {
      AbilityData data = base.getAbility_data();
      abilityIcon.set(data.getAbility_icon());
      abilityName.set(data.getAbility_name());
      abilityDescription.set(data.getAbility_desc());
    }
    // The id comes from the event, so it is set even when no ability data matches it.
    abilityId.set(event.abilityUUID);
    // Takes the sticky event off the bus before any navigation, so it is handled once.
    eventBus.removeStickyEvent(event);
    boolean isCatalogScreen = arguments.isCatalogScreen;
    // The catalog list updates in place, while the single-gesture screen goes back after 300 ms.
    if (isCatalogScreen) {
      navigationEvents.emit(new UpdateAssignedItemNavigationEvent(event));
    } else if (!isCatalogScreen) {
      scheduleRefresh();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationChangedEventChangedEvent(LocationSettingEvent event) {
    getType();
  }

  @Override
  public final void onUpdate(DataType2 dataType) {
    // Only gear updates matter; refreshState runs before the fresh list is emitted.
    if (dataType == DataType2.GEARS) {
      refreshState();
      navigationEvents.emit(new UpdateAbilityListNavigationEvent(getBundle()));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void unAssignEvent(UnassignEvent unassignEvent) {
    // Removed first so that the sticky event is not delivered again to later subscribers.
    eventBus.removeStickyEvent(unassignEvent);
    abilityId.set(null);
    isAbilityAssigned.set(false);
    AbilityManager2 abilityAssignmentManager = assignmentService;
    String gestureCode = arguments.gestureUUID;
    // Only these three gesture codes set the flag passed to notifyUnassignment; any other gesture
    // passes false.
    boolean shouldAutoAssignLast = "LIGHT".equals(gestureCode)
        || "GREEN_BLINK".equals(gestureCode)
        || "ORANGE_BLINK".equals(gestureCode);
    // The event's text is used as the ability id for both the notification and the repository
    // call.
    String abilityId = unassignEvent.text;
    String gestureUUID = arguments.gestureUUID;
    String selectedGearSerial = userSession.getActiveGearSerialNumber();
    // The hub, the flag and the active gear serial from the session go along with the ids; the
    // repository unassignment follows.
    AbilityManager2.notifyUnassignment(abilityAssignmentManager.hub, shouldAutoAssignLast, abilityId, gestureUUID, selectedGearSerial);
    new AbilityConfigRepository().unassignAbility(abilityId, gestureUUID);
    // Then goes back after 300 ms, as after an assignment on this screen.
    scheduleRefresh();
  }
}
