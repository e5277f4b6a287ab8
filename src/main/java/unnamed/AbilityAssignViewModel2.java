/*
 * Holds the state of an ability assignment screen. Observable fields carry the title, texts,
 * progress, error, the ability's name and icon and whether it is assigned, while events streams
 * AbilityAssignState values to observers. The constructor only stores its collaborators, and other
 * classes act on the public fields: SearchResultListener rebuilds searchHistory from selectedIds
 * and emits unassign completion, and PageEventListener emits assign-ability navigation. The one
 * EventBus handler here ends the assign flow by showing progress and emitting
 * NavigationAssignComplete.
 */
package unnamed;

import java.util.HashSet;
import org.greenrobot.eventbus.Subscribe;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class AbilityAssignViewModel2 extends ViewModelBase2 {

    /**
     * SearchResultListener replaces this list wholesale from selectedIds, so it holds each
     * selected id once, in the set's iteration order rather than the order of selection.
     */
    public final ObservableArrayList<String> searchHistory = new ObservableArrayList<>();
    public final BindableField<String> title = new BindableField<>("");
    public final BindableField<String> subtitle = new BindableField<>("");
    public final BindableField<String> hint = new BindableField<>("");
    public final ObservableInt progress = new ObservableInt();
    public final ObservableFlag showProgress = new ObservableFlag(false);
    public final ObservableBoolean showContent = new ObservableBoolean(true);
    public final BindableField<String> errorMessage = new BindableField<>("");
    public final BindableField<String> abilityName = new BindableField<>();
    /** The drawable id of the ability's icon. */
    public final ObservableInt icon = new ObservableInt();
    /** Whether the ability is assigned to the trigger. */
    public final ObservableFlag assigned = new ObservableFlag(false);
    public final Observable2<AbilityAssignState> events = Observable2.empty();
    public final Set<Subscription> subscriptions = new HashSet<>();
    /**
     * A HashSet, so adding an id that is already present leaves the set unchanged.
     */
    public final HashSet<String> selectedIds = new HashSet<>();

    public final AbilityArguments ability;
    public final DialogHelper triggerSource;
    public final ResourceProvider analytics;
    public final EventBus2 resourceProvider;
    public final ConnectivityMonitor navigator;
    public final A2dpReceiverHolder schedulerProvider;
    public final AbilityManager busyState;
    public final GestureMapper garmentStore;
    public final JacquardUtils permissionChecker;

    public AbilityAssignViewModel2(AbilityArguments ability, DialogHelper triggerSource, ResourceProvider analytics, EventBus2 resourceProvider, ConnectivityMonitor navigator, A2dpReceiverHolder schedulerProvider, AbilityManager busyState, GestureMapper garmentStore, JacquardUtils permissionChecker) {
        this.ability = ability;
        this.triggerSource = triggerSource;
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
        this.navigator = navigator;
        this.schedulerProvider = schedulerProvider;
        this.busyState = busyState;
        this.garmentStore = garmentStore;
        this.permissionChecker = permissionChecker;
    }

    /**
     * Sticky and on the main thread, so an event posted before registration is still delivered
     * once registered. Like the presenter's handlers, this one removes the sticky event once handled.
     * Progress is shown before the completion event is emitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
        // Acts on the default EventBus instance, not on the injected resourceProvider, so it
        // clears the sticky event only if the event was posted there.
        EventBus.getDefault().removeStickyEvent(event);
        showProgress.set(true);
        events.emit(NavigationAssignComplete.INSTANCE);
    }

}
