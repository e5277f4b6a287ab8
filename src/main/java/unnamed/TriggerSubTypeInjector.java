/*
 * Prepares a PostTutorialFragment with the common fragment fields and a CoverTutorialPresenter.
 * The presenter is built from component services and an optional trigger sub-type string read from
 * the bundle of the fragment given to the constructor.
 */
package unnamed;

import android.os.Bundle;

final class TriggerSubTypeInjector implements AndroidInjector {
  private final JacquardAppComponent component;
  private final PostTutorialFragment target;

  public TriggerSubTypeInjector(JacquardAppComponent component, PostTutorialFragment target) {
    this.component = component;
    this.target = target;
  }

  @Override
  public final void inject(Object instance) {
    PostTutorialFragment target = (PostTutorialFragment) instance;
    target.storeNavigator = AppProviders.newContextHelper(component.appModule.application);
    target.packageChecker = component.createJacquardUtils();
    target.packageManager = component.getPackageManager();
    target.stringResolver = component.resourceProvider.get();
    InferenceMapper policy = AppProviders.newPolicy();
    JacquardUtils jacquardUtils = component.createJacquardUtils();
    GearManager gearManager = component.gearManagerProvider.get();
    ServiceApi service = AppProviders.getDeviceLinks();
    ResourceProvider resProvider = component.resourceProvider.get();
    PreferencesStore prefs = component.createSharedPrefs();
    Bundle arguments = this.target.arguments;
    // Unlike the other bundle readers in this document, a null bundle is tolerated: paramName
    // stays null and the presenter receives null, as it also does when TRIGGER_SUB_TYPE is absent.
    String paramName = null;
    if( arguments != null){
      paramName = arguments.getString("TRIGGER_SUB_TYPE");
    }
    CoverTutorialPresenter model = new CoverTutorialPresenter(jacquardUtils,gearManager,
            service,resProvider,prefs,paramName);
    target.viewModel = model;
  }
}
