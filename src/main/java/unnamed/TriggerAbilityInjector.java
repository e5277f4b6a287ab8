/*
 * Injects a TimeScreenFragment: a() sets the common navigator, package checker, package manager
 * and string resolver fields, then a TimeDateConfigViewModel built from component services and an
 * AbilityTrigger made from the target fragment's ACTION and TRIGGER_UUID arguments.
 */
package unnamed;

import android.os.Bundle;

final class TriggerAbilityInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final TimeScreenFragment target;

  public TriggerAbilityInjector(JacquardAppComponent component,
                         TimeScreenFragment fragment) {
    this.component = component;
    this.target = fragment;
  }

  @Override
  public final void a(Object obj) {
    TimeScreenFragment fragment = (TimeScreenFragment) obj;
    fragment.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    fragment.packageChecker = component.createJacquardUtils();
    fragment.packageManager = component.getPackageManager();
    fragment.stringResolver = component.resourceProvider.get();
    fragment.viewModel = dataConfigViewModel();
  }

  /**
   * Services are fetched in constructor order and each get() or create call runs once per
   * injection, so every injected fragment receives its own view model.
   */
  private TimeDateConfigViewModel dataConfigViewModel() {
    AbilityConfigSource abilityConfigSource = component.abilityConfigProvider.get();
    AbilityManager settingsPanelViewModel = component.createTriggerPresenter();
    PreferencesStore preferencesStore = component.createSharedPrefs();
    HermesEventBus eventBus = component.createHermesEventBus();
    Bundle bundle = target.arguments;
    String actionID = bundle.getString("ACTION");
    String triggerEventUuid = bundle.getString("TRIGGER_UUID");
    // Neither entry is null-checked, so an absent key reaches AbilityTrigger as null.
    AbilityTrigger triggerData =
        new AbilityTrigger(actionID, triggerEventUuid);
    ResourceProvider resProvider = component.resourceProvider.get();
    JacquardUtils utils = component.createJacquardUtils();
    AnalyticsCallbacks tracker = component.analyticsProvider.get();
    return new TimeDateConfigViewModel(abilityConfigSource, settingsPanelViewModel,
        preferencesStore, eventBus, triggerData, resProvider, utils, tracker);
  }
}
