/*
 * Bindable state for one ability row: texts, icon, link handling, and assigned and loading flags,
 * plus a stream of ConsentNavigation events. publishInitialEvent emits NavigationRouteBack on that
 * stream. A sticky AbilityAssignedEvent delivered on the main thread is consumed from the bus. It
 * then fills in the assigned name, the category colour and the icon URL from the ability field.
 * The ability field must be set before that event arrives.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class AbilityItemViewModel {

    /**
     * Fully qualified class name, computed once when the class loads.
     */
    public static final String CLASS_NAME = AbilityItemViewModel.class.getName();

    public final Observable2<ConsentNavigation> eventSubject = Observable2.empty();

    public final DialogHelper dialogFactory;

    public final ConnectivityMonitor accessibilityHelper;

    public final ObservableString<CharSequence> title = new ObservableString<>();

    public final ObservableString<CharSequence> subtitleText = new ObservableString<>();

    public final ObservableString<CharSequence> description = new ObservableString<>();

    public final ObservableString<Integer> iconRes = new ObservableString<>();

    /**
     * Starts false, so the row is disabled until a caller enables it.
     */
    public final ObservableString<Boolean> enabled = new ObservableString<>(false);

    public final ObservableString<LinkMovementMethod> linkMovementMethod = new ObservableString<>();

    public final ObservableString<String> categoryName = new ObservableString<>();

    public final ObservableString<String> abilityName = new ObservableString<>();

    public final ObservableBoolean assignedFlag = new ObservableBoolean();

    public final IntValue categoryIcon = new IntValue();

    public final ObservableString<String> abilityIconUrl = new ObservableString<>();

    public final ObservableBoolean loadingFlag = new ObservableBoolean();

    public final JacquardUtils appNavigator;

    public final EventBus2 eventBus;

    public final PreferencesStore preferences;

    private final ResourceProvider resourceProvider;

    public AbilityData ability;

    /**
     * Lets callers read text resources without access to the private resource provider.
     */
    public final CharSequence getText(int id) {
        return resourceProvider.getText(id);
    }

    public AbilityItemViewModel(DialogHelper dialogFactory, ConnectivityMonitor accessibilityHelper, ResourceProvider resourceProvider, JacquardUtils appNavigator, EventBus2 eventBus, PreferencesStore preferences, LinkMovementMethod method) {
        this.dialogFactory = dialogFactory;
        this.accessibilityHelper = accessibilityHelper;
        this.resourceProvider = resourceProvider;
        this.appNavigator = appNavigator;
        this.linkMovementMethod.set(method);
        this.eventBus = eventBus;
        this.preferences = preferences;
    }

    public final void publishInitialEvent() {
        eventSubject.emit(NavigationRouteBack.INSTANCE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent abilityAssignedEvent) {
        // Removing the sticky event first makes it a one-time delivery: objects that register on
        // the bus later don't receive it on registration.
        eventBus.removeStickyEvent(abilityAssignedEvent);
        final String gestureName = abilityAssignedEvent.gestureName;
        assignedFlag.set(true);
        // The gesture name is the argument of the ability_with_gesture format string.
        abilityName.set(resourceProvider.getString(R.string.ability_with_gesture, gestureName));
        // ability must be set before this event arrives, because the category color and icon URL
        // are read from it.
        categoryIcon.set(appNavigator.getAbilityColor(ability.getCategoryID()));
        abilityIconUrl.set(ability.getAbility_icon());
    }

}
