/*
 * Maps an index fixed at construction to the members injector for one screen class. createInjector
 * casts the given instance to the class for that index and returns a new injector bound to the
 * component. Several screens share ActivityMembersInjector and are told apart only by the int
 * passed to it. The instance must match the class for the stored index, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.google.jacquard.app.activities.AboutDetailActivity;
import com.google.jacquard.app.activities.AssistantViewActivity;
import com.google.jacquard.app.activities.DayZeroProductPageActivity;
import com.google.jacquard.app.camera.CameraActivity;
import com.google.jacquard.app.feedback.FeedbackActivity;
import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

final class InjectorFactory implements InjectorFactory3 {
  private final JacquardAppComponent component;

  @Override
  public final AndroidInjector createInjector(Object instance) {
    // With the one-argument constructor, index keeps its default of 0, so the DetailActivity
    // branch is chosen.
    switch (index) {
      case 0:
      // Injectors that read a screen's extras or arguments, as in cases 0, 3, 4 and 5, receive the
      // cast target itself.
      DetailActivity target = (DetailActivity) instance;
      return new DetailMembersInjector(component, target);

      case 1:
      AbilityDialogFragment target2 = (AbilityDialogFragment) instance;
      return new SettingsMembersInjector(component, target2);

      // Here the cast only checks the instance's type; the injector receives just the component
      // and a number.
      case 2: // com.google.jacquard.app.activities.AboutDetailActivity 
      AboutDetailActivity target3 = (AboutDetailActivity) instance;
      return new ActivityMembersInjector(component, 1);

      case 3:
      AbilityActivity target4 = (AbilityActivity) instance;
      return new AbilityMembersInjector(component, target4);

      case 4:
      AskMeFragment target5 = (AskMeFragment) instance;
      return new CatalogMembersInjector(component, target5);

      case 5:
      AssistantPoweredFragment target6 = (AssistantPoweredFragment) instance;
      return new ProductMembersInjector(component, target6);

      case 6: // com.google.jacquard.app.activities.AssistantViewActivity 
      AssistantViewActivity target7 = (AssistantViewActivity) instance;
      // Unlike the other ActivityMembersInjector cases, this one passes no number.
      return new ActivityMembersInjector(component);

      case 7:
      BoseConfigFragment target8 = (BoseConfigFragment) instance;
      return new GarmentActionMembersInjector(component, target8);

      case 8:
      CallsTextFragment target9 = (CallsTextFragment) instance;
      return new AbilityMembersInjector2(component, target9);

      case 9: // com.google.jacquard.app.camera.CameraActivity 
      CameraActivity target10 = (CameraActivity) instance;
      return new ActivityMembersInjector(component, 2);

      case 10: // com.google.jacquard.app.ui.fragments.CameraDetailFragment 
      CameraDetailFragment target11 = (CameraDetailFragment) instance;
      return new CameraDetailMembersInjector(component, target11);

      case 11:
      CameraFragment target12 = (CameraFragment) instance;
      return new ActivityMembersInjector(component, 3);

      case 12:
      CameraPreviewFragment target13 = (CameraPreviewFragment) instance;
      return new ActivityMembersInjector(component, 4);

      case 13:
      ContactPickerFragment target14 = (ContactPickerFragment) instance;
      return new ActivityMembersInjector(component, 5);

      case 14:
      CounterConfigFragment target15 = (CounterConfigFragment) instance;
      return new ActivityMembersInjector(component, 6);

      case 15:
      CounterDetailFragment target16 = (CounterDetailFragment) instance;
      return new ActivityMembersInjector(component, 7);

      case 16:
      CounterEntryFragment target17 = (CounterEntryFragment) instance;
      return new ActivityMembersInjector(component, 8);

      case 17: // com.google.jacquard.app.activities.DayZeroProductPageActivity 
      DayZeroProductPageActivity target18 = (DayZeroProductPageActivity) instance;
      return new ActivityMembersInjector(component, 9);

      case 18:
      EnterAddressFragment target19 = (EnterAddressFragment) instance;
      return new ActivityMembersInjector(component, 10);

      case 19:
      EtaConfigFragment target20 = (EtaConfigFragment) instance;
      return new ActivityMembersInjector(component, 11);

      // This branch takes index 20 and every value outside 0 to 19, including negatives, so any
      // such index treats the instance as a FeedbackActivity.
      default: // com.google.jacquard.app.feedback.FeedbackActivity 
      FeedbackActivity target21 = (FeedbackActivity) instance;
      return new ActivityMembersInjector(component, 12);

    }
  }

  public InjectorFactory(JacquardAppComponent component) {
    this.component = component;
  }

  public InjectorFactory(JacquardAppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * The field is not final and is set only by the two-argument constructor.
   */
  private int index;
}
