/*
 * Builds the settings screen for the calls, messages or both options of an ability. It inflates a
 * data-bound layout, fills the injected view model's observable fields from the ability's
 * configuration items, and links the collapsing header to two actions. onCreateView subscribes to
 * view-model events and registers the view model on its event bus. onDestroyView2 undoes both, so
 * the two methods must stay paired across view recreations.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CallsTextFragment extends JqBaseFragment {

  /**
   * Start and stop actions passed with the header views to createTransition in onCreateView.
   */
  private final Runnable startAction = new SetupRunnable(this, 1);
  private final Runnable stopAction = new SetupRunnable(this);
  private Subscription subscription;

  @FieldBinding
  public SkinnedDialog dialog;
  public AutoReplySettingsViewModel viewModel;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    AbstractSettingsRowBinding binding =
        (AbstractSettingsRowBinding) DataBinder.inflate(layoutInflater, R.layout.fragment_calls_messages_config, viewGroup);
    binding.setViewModel(this.viewModel);
    // The subscription is kept so onDestroyView2 can end it; events arrive on the app's default
    // scheduler.
    subscription = this.viewModel.events.observeOn(AppSchedulers.defaultScheduler).subscribe(new SetupEventListener(this));
    AutoReplySettingsViewModel viewModel = this.viewModel;
    // The isRegistered check keeps a recreated view from registering the same view model twice.
    if (!viewModel.eventBus.isRegistered(viewModel)) {
      viewModel.eventBus.register(viewModel);
    }
    // Each config item enables and labels one of the calls, messages or both options.
    for (MenuItem2 item : DialogHelper.findAbilityById(viewModel.abilityArgs.abilityId).getAbilityConfiguration().configItems()) {
      String value = item.itemValue();
      // Item values other than these three are skipped and leave their flags unset.
      if ("CALLS".equals(value)) {
        viewModel.isBusy.set(true);
        viewModel.title.set(item.itemName());
        viewModel.headline.set(item.activeIcon().src);
      } else if ("MESSAGES".equals(value)) {
        viewModel.isEmpty.set(true);
        viewModel.subtitle.set(item.itemName());
        viewModel.message.set(item.activeIcon().src);
      } else if ("BOTH".equals(value)) {
        viewModel.isVisible.set(true);
        viewModel.description.set(item.itemName());
        viewModel.buttonText.set(item.activeIcon().src);
      }
    }
    viewModel.loadAbilityData();
    // Readiness is only checked after the loaded data shows the ability is assigned.
    if (viewModel.isAbilityAssigned()) {
      viewModel.checkReadiness();
    }
    binding.header.rootLayout.bringToFront();
    CollapsingHeaderBinding actionControl = binding.header;
    actionControl.appBar.addOnOffsetChangedListener(createTransition(actionControl.captionView, actionControl.rootLayout, startAction, stopAction));
    return binding.root;
  }

  @Override
  public final void onResume2() {
    AutoReplySettingsViewModel viewModel = this.viewModel;
    viewModel.loadAbilityData();
    // While the ability is assigned, the help text is rebuilt from the permission rationale for
    // that ability's required permissions.
    if (viewModel.isAssigned.value) {
      viewModel.helpText.set(viewModel.textHelper.getPermissionRationale(viewModel.permissionChecker.getRequiredPermissions(viewModel.abilityArgs.abilityId)));
    }
    super.onResume2();
  }

  @Override
  protected final String getStatusMessage() {
    AutoReplySettingsViewModel viewModel = this.viewModel;
    String string = viewModel.getString(R.string.calls_text_title);
    String string2 = viewModel.getString(R.string.ability_activated_suffix);
    // Capacity fits the title, one space and the suffix; for example, a 5-char title and a 9-char
    // suffix give 15.
    StringBuilder sb = new StringBuilder(String.valueOf(string).length() + 1 + String.valueOf(string2).length());
    sb.append(string);
    sb.append(" ");
    sb.append(string2);
    return sb.toString();
  }

  @Override
  public final void onAttach(Context context) {
    // Injection runs before super.onAttach, so the view model is set before onCreateView reads it.
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public final void onDestroyView2() {
    AutoReplySettingsViewModel viewModel = this.viewModel;
    // Mirrors the registration and subscription made in onCreateView.
    if (viewModel.eventBus.isRegistered(viewModel)) {
      viewModel.eventBus.unregister(viewModel);
    }
    subscription.unsubscribe();
    super.onDestroyView2();
  }

  @Override
  public final void onSaveInstanceState2(Bundle bundle) {
    super.onSaveInstanceState2(bundle);
    // The current arguments are stored under OLD_ARGS next to the base state.
    bundle.putBundle("OLD_ARGS", arguments);
  }

  @Override
  public final void onStop2() {
    // The view model's dialogShown flag is reset every time the fragment stops.
    viewModel.dialogShown = false;
    super.onStop2();
  }

  @Override
  public final View getRootView2() {
    return getView();
  }

  @Override
  public final String getCurrentTrigger() {
    return "CFG_CALLSTEXT_SCREEN";
  }
}
