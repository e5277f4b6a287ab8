/*
 * Injects an AbilityDialogFragment from providers set up in the constructor. A settings state is
 * built from the JacquardUtils provider. An adapter is built from a gesture-option list, derived
 * from the ability manager and the fragment, together with that same settings state provider, so
 * the presenter and the adapter draw on one settingsStateProvider.
 */
package unnamed;

import javax.inject.Provider;
import java.util.List;

final class SettingsMembersInjector implements TargetInjector {
  private final JacquardAppComponent component;

  private final Provider<SettingsState> settingsStateProvider;

  private final Provider<AbilityDialogFragment> settingsProvider;

  private final Provider<List<GestureOption>> listProvider;

  private final Provider<AbilityAdapter> resultProvider;

  public SettingsMembersInjector(JacquardAppComponent component, AbilityDialogFragment fragment) {
    this.component = component;

    Provider<JacquardUtils> jacquardUtilsProvider = component.jacquardUtilsProvider;
    this.settingsStateProvider = ComponentRegistry.provider(new ServiceProvider(jacquardUtilsProvider, 19));
    this.settingsProvider = InstanceFactory.create(fragment);

    Provider<AbilityManager> abilityManagerProvider = component.abilityManagerProvider;
    // This line reads settingsProvider, so it must stay after that assignment.
    this.listProvider = (Provider) new ListProvider(abilityManagerProvider, this.settingsProvider, 1);

    Provider<ResourceProvider> resourceProvider = component.resourceProvider;
    this.resultProvider = ComponentRegistry.provider(
      new ModuleFactory(this.listProvider, this.settingsStateProvider, resourceProvider, 12, (boolean[]) null));
  }

  @Override
  public final void injectMembers(Object instance) {
    AbilityDialogFragment obj = (AbilityDialogFragment) instance;
    obj.presenter = settingsStateProvider.get();
    obj.adapter = resultProvider.get();
    // colorResolver gets a new JacquardUtils from the component rather than one from the provider.
    obj.colorResolver = component.createJacquardUtils();
  }
}
