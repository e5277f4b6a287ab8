/*
 * Drives the tag assignment screen for one ability through EventBus callbacks. An assigned-ability
 * event marks the state as assigned and emits a navigation event. A location setting change
 * refreshes the location permission text. A permission result decides which location dialog event
 * to emit. Events go out on the events stream, observable fields hold the screen texts, and the
 * callbacks run on the main thread and only arrive once this object is registered with the bus.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public final class TagAssignmentViewModel extends ViewModelBase2 {
    public final ResourceProvider resources;
    public final PreferencesStore gateway;
    public final DialogHelper sessionManager;
    public final EventBus2 locationProvider;
    public final Logger2 analytics;

    public final AbilityArguments2 arguments;
    public final JacquardUtils dialogFactory;
    private final PermissionGate abilityAssigner;

    public final ObservableFlag isAssigned = new ObservableFlag(false);
    public final ObservableFlag isActive = new ObservableFlag(false);
    public final ObservableString<String> title = new ObservableString<>();
    public final ObservableString<String> subtitle = new ObservableString<>();
    public final ObservableString<CharSequence> locationText = new ObservableString<>();
    public final ObservableString<String> abilityName = new ObservableString<>();
    public final ObservableString<String> abilityDescription = new ObservableString<>();
    public final ObservableString<String> tipsTitle = new ObservableString<>();
    public final ObservableString<String> proTips = new ObservableString<>();
    public final Observable2<AssignmentEvent> events = Observable2.empty();

    public TagAssignmentViewModel(ResourceProvider resources, PreferencesStore gateway, DialogHelper sessionManager, EventBus2 locationProvider, Logger2 analytics, JacquardUtils dialogFactory, AbilityArguments2 arguments, PermissionGate abilityAssigner) {
        this.resources = resources;
        this.gateway = gateway;
        this.sessionManager = sessionManager;
        this.locationProvider = locationProvider;
        this.analytics = analytics;
        this.arguments = arguments;
        this.dialogFactory = dialogFactory;
        this.abilityAssigner = abilityAssigner;
    }

    public final void emitInitialEvent() {
        // The emitted singleton must be an AssignmentEvent, since events accepts only that type.
        events.emit(NavigationPrevious2.INSTANCE);
    }

    public final void updateLocation() {
        // The text is refreshed only after assignment; before that, locationText stays untouched.
        // Required permissions are looked up by the ability id from the arguments.
        if (isAssigned.value) {
            CharSequence rationale = dialogFactory.getLocationPermissionMessage(this.abilityAssigner.getRequiredPermissions(this.arguments.abilityId));
            locationText.set(rationale);
        }
    }

    /**
     * Sticky delivery hands over an event posted before registration when this object registers,
     * so a view model created late still sees the assignment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
        isAssigned.set(true);

        emitInitialEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChangedEventChangedEvent(LocationSettingEvent event) {
        updateLocation();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = false
    )
    public void onPermissionsResultEvent(ConfigEntry event) {
        // When visible is true, the location dialog singleton is emitted; when false, a
        // settings-permission dialog event is emitted with info built by dialogFactory. The casts
        // give both branches of the conditional a common type.
        PermissionNavigationBase action = event.visible ? (PermissionNavigationBase) NavigationShowLocationDialog.INSTANCE : (PermissionNavigationBase) (new NavigationShowSettingPermissionDialog(this.dialogFactory.createLocationDialogInfo()));
        this.events.emit(action);
    }
}
