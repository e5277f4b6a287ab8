/*
 * Shows the product page for one ability, whose id comes from saved state or from the launch
 * intent's "ACTION" extra. onCreate looks the ability up through DialogHelper and fills the view
 * model's image, title, description and action state from a per-ability switch. It then announces
 * that text for accessibility, or has the view model publish its initial event when the ability is
 * not found. Navigation events reach DayZeroNavigationListener on the main thread through a
 * subscription held until onDestroy. The view model stays registered on its event bus between
 * onStart and onStop.
 */
package com.google.jacquard.app.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.view.WindowInsets;

import com.google.jacquard.app.R;

import unnamed.AbilityBase;
import unnamed.AbilityItemViewModel;
import unnamed.BaseActivity;
import unnamed.ConnectivityMonitor;
import unnamed.ContactCardBinding;
import unnamed.DataBinder;
import unnamed.DayZeroNavigationListener;
import unnamed.DialogHelper;
import unnamed.FileLogger;
import unnamed.ObservableField;
import unnamed.Schedulers;
import unnamed.Subscription;

public class DayZeroProductPageActivity extends BaseActivity {
  public static final String TAG = DayZeroProductPageActivity.class.getSimpleName();
  private String abilityId;
  public AbilityItemViewModel viewModel;
  private Subscription subscription;

  @Override
  public final void finish() {
    super.finish();
    overridePendingTransition(R.anim.anim_no_motion_synergy, R.anim.anim_slide_out_synergy);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    WindowInsets rootWindowInsets = getWindow().getDecorView().getRootWindowInsets();
    // Only on API 28 and up, and only when a display cutout is present, the window gets cutout
    // mode 1 and flag 512. onDestroy clears flag 512 again.
    if (Build.VERSION.SDK_INT >= 28) {
      if (!(rootWindowInsets == null || rootWindowInsets.getDisplayCutout() == null)) {
        getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
        getWindow().setFlags(512, 512);
      }
    }
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // A restored instance takes its id from the saved bundle, which onSaveInstanceState fills
    // under the same "ACTION" key, so the page keeps its ability across recreation.
    if (bundle != null) {
      this.abilityId = bundle.getString("ACTION");
    } else {
      this.abilityId = getIntent().getStringExtra("ACTION");
    }
    ContactCardBinding contactCardBinding = (ContactCardBinding) DataBinder.setContentView(this, R.layout.activity_day_zero_product_page);
    contactCardBinding.setContact(this.viewModel);
    // Subscribed first, so that the page hears its own back event when no ability is found.
    this.subscription = this.viewModel.eventSubject.observeOn(Schedulers.mainThread).subscribe(new DayZeroNavigationListener(this));
    AbilityItemViewModel viewModel = this.viewModel;
    String id = this.abilityId;
    int imageRes = 0;
    Object title = "";
    CharSequence description = "";
    DialogHelper dialogHelper = viewModel.dialogFactory;
    AbilityBase registered = DialogHelper.findAbilityById(id);
    // A missing registration and a registration with no ability data both leave ability null and
    // take the error branch.
    viewModel.ability = registered != null ? registered.getAbility_data() : null;
    if (viewModel.ability == null) {
      String className = AbilityItemViewModel.CLASS_NAME;
      String message = "AbilityInfo is null for abilityId=";
      String idText = String.valueOf(id);
      // The id is appended to the log message when its text is non-empty, and a null id appears as
      // "null".
      if (idText.length() != 0) {
        message = message.concat(idText);
      } else {
        message = new String(message);
      }
      FileLogger.logError(className, message);
      // The page closes when no ability data is found.
      viewModel.publishInitialEvent();
    } else {
      String ability_id = viewModel.ability.getAbility_id();
      // Each known ability id picks an image, a title and a description. An unknown id keeps the
      // empty title and description and image 0.
      switch (ability_id) {
        case "JQ_PIN_DROP":
          imageRes = R.drawable.img_pin_drop;
          title = viewModel.getText(R.string.pin_drop);
          description = viewModel.getText(R.string.product_page_description);
          break;
        case "JQ_MUS_SPEAKTRACK":
          imageRes = R.drawable.img_speak_track;
          title = viewModel.getText(R.string.speak_track);
          description = viewModel.getText(R.string.product_page_description_speak_track);
          break;
        case "JQ_COMM_ALWAYS_TOGETHER":
          imageRes = R.drawable.img_always_together;
          title = viewModel.getText(R.string.always_together);
          description = viewModel.getText(R.string.product_page_description_always_together);
          break;
        case "JQ_CHIRP_MORE":
          imageRes = R.drawable.img_chirp_more;
          title = viewModel.getText(R.string.chirp_more);
          description = viewModel.getText(R.string.product_page_description_chirp_more);
          break;
        case "JQ_REMOTE_CAMERA":
          imageRes = R.drawable.img_remote_camera;
          title = viewModel.getText(R.string.remote_camera);
          description = viewModel.getText(R.string.product_page_remote_camera_description);
          break;
        case "JQ_FIND_MY_GARMENT": {
          // Find-my-garment uses a styled title with no description, and its disabled state
          // follows the no-product flow setting.
          Spannable spannable = viewModel.appNavigator.createStyledLinks(viewModel.getText(R.string.jacket_ability_list_find_my_garment));
          viewModel.enabled.set(viewModel.preferences.isNoProductFlowEnabled());
          imageRes = R.drawable.img_product_default;
          title = spannable;
          description = "";
          break;
        }
        default:
          description = "";
          imageRes = 0;
          break;
      }
      boolean showAction = false;
      // The action shows only when a product is set up (no-product flow off) and featureDisabled is
      // false. Only the find-my-garment case updates featureDisabled here; other abilities keep its
      // current value.
      if (!viewModel.preferences.isNoProductFlowEnabled() && !viewModel.enabled.value.booleanValue()) {
        showAction = true;
      }
      // loadingFlag is the inverse of showAction. With the no-product flow off and enabled false,
      // showAction is true and loadingFlag is false, and in every other case loadingFlag is true.
      viewModel.loadingFlag.set(!showAction);
      viewModel.abilityName.set(viewModel.ability.getAbility_name());
      viewModel.iconRes.set(imageRes);
      ((ObservableField) viewModel.title).set(title);
      viewModel.description.set(description);
      ConnectivityMonitor connectivityMonitor = viewModel.accessibilityHelper;
      String ability_name = viewModel.ability.getAbility_name();
      String titleText = String.valueOf(title);
      String descriptionText = String.valueOf(description);
      // The announced text joins name, title and description with three spaces each and trims the
      // ends, so an empty description leaves no trailing spaces. For example, name "A", title "B"
      // and an empty description give "A   B".
      ConnectivityMonitor.announce(new StringBuilder((((String.valueOf(ability_name).length() + 6) + titleText.length()) + descriptionText.length())).append(ability_name).append("   ").append(titleText).append("   ").append(descriptionText).toString().trim());
    }
  }

  @Override
  protected final int getLayoutResId() {
    return 0;
  }

  @Override
  public final void onDestroy() {
    // The subscription made in onCreate is released before the activity is torn down.
    this.subscription.unsubscribe();
    super.onDestroy();
    getWindow().clearFlags(512);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    bundle.putString("ACTION", this.abilityId);
    super.onSaveInstanceState(bundle);
  }

  @Override
  protected final void onStart() {
    super.onStart();
    AbilityItemViewModel viewModel = this.viewModel;
    // The isRegistered checks stop a repeated start from registering the view model twice and a
    // repeated stop from unregistering it when it is not registered.
    if (!viewModel.eventBus.isRegistered(viewModel)) {
      viewModel.eventBus.register(viewModel);
    }
  }

  @Override
  protected final void onStop() {
    super.onStop();
    AbilityItemViewModel viewModel = this.viewModel;
    if (viewModel.eventBus.isRegistered(viewModel)) {
      viewModel.eventBus.unregister(viewModel);
    }
  }
}
