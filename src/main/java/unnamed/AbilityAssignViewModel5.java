/*
 * Holds the observable state of an ability-assignment screen and a relay of AbilityCommand values
 * that other classes push into. Helpers such as AssignAbilityListener, AssistantSettingsLauncher
 * and CardAccessibilityDelegate keep a reference to this view model, read its fields and emit
 * commands on commandRelay. The constructor only stores its collaborators. When a sticky
 * AbilityAssignedEvent arrives on the main thread, it sets the loading flag and asks subscribers
 * to navigate back.
 */
package unnamed;

import android.content.Context;
import org.greenrobot.eventbus.Subscribe;
import android.view.View;

import org.greenrobot.eventbus.ThreadMode;

public final class AbilityAssignViewModel5 extends GestureViewModelBase {
  public final ResourceProvider resources;
  public final DialogHelper analytics;
  public final JacquardUtils gearManager;
  public final EventBus2 permissionHelper;

  public final Context context;
  public final ObservableString<View.AccessibilityDelegate> accessibilityDelegate =
      new ObservableString<>();
  public final ObservableFlag loadingFlag = new ObservableFlag();
  /**
   * Other classes read this as the installed state: AssistantSettingsLauncher chooses the open or
   * install label and intent from it, and CardAccessibilityDelegate chooses the installed or
   * install text.
   */
  public final ObservableFlag visibilityFlag = new ObservableFlag();
  /** Whether the ability is assigned to the trigger of this screen. */
  public final ObservableFlag assigned = new ObservableFlag();
  public final ObservableString<String> title = new ObservableString<>();
  public final ObservableString<String> description = new ObservableString<>();
  public final ObservableString<String> subtitle = new ObservableString<>();
  public final ObservableString<String> selectedId = new ObservableString<>();
  public final ObservableString<ImmutableList<MenuItem2>> productList = new ObservableString<>();
  public final ObservableString<AssistantSettingsCallback> assistantSettingsCallback =
      new ObservableString<>();
  public final AbilityTriggerArgs ability;
  /**
   * Every command pushed here reaches the relay's subscribers, whether it comes from the event
   * handler below or from a listener holding this view model.
   */
  public final Relay<AbilityCommand> commandRelay = Relay.create();
  public final MediaDeleteRequester pageNavigator;
  /**
   * Built during field initialisation with this instance, but it reads title, description,
   * resources and visibilityFlag only when an event is sent, so the constructor has assigned them
   * by then.
   */
  public final View.AccessibilityDelegate cardAccessibilityDelegate = new CardAccessibilityDelegate(this);
  public final AbilityManager2 featureFlags;

  public AbilityAssignViewModel5(
      Context context,
      ResourceProvider resources,
      AbilityTriggerArgs ability,
      EventBus2 permissionHelper,
      DialogHelper analytics,
      AbilityManager2 featureFlags,
      JacquardUtils gearManager,
      MediaDeleteRequester pageNavigator) {
    this.ability = ability;
    this.resources = resources;
    this.analytics = analytics;
    this.featureFlags = featureFlags;
    this.gearManager = gearManager;
    this.permissionHelper = permissionHelper;
    this.context = context;
    this.pageNavigator = pageNavigator;
  }

  /**
   * Sticky delivery means an event posted before registration still reaches this handler once the
   * subscriber registers; MAIN runs it on the Android main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void handleAbilityAssignedEvent(AbilityAssignedEvent abilityAssigned) {
    // The event's contents are never read; only its arrival triggers the loading flag and the
    // pop-back command.
    loadingFlag.e(true);
    commandRelay.accept(NavigationPopBack.INSTANCE);
  }
}
