/*
 * Sets up the remote camera ability configuration screen from a RemoteCameraConfigViewModel.
 * onCreateView subscribes PermissionStateObserver to the view model's actions on the io scheduler
 * and registers the view model on its event bus. It then fills the name, gesture, assignment, tips
 * and confirmation text, and requests the permission dialog when an assigned ability still has
 * required permissions. onResume2 refreshes the permission message, and onDestroyView2 ends both
 * the subscription and the bus registration.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Configure screen fragment for the remote camera ability.
 */
public final class RemoteCameraConfigFragment extends JqBaseFragment {

  private Subscription subscription;

  public RemoteCameraConfigViewModel viewModel;

  @Override
  public final String getCurrentTrigger() {
    return "REMOTE_CAMERA_CONFIG_SCREEN";
  }

  @Override
  protected final String getStatusMessage() {
    // The status message is the ability's name, a space and the activated-suffix string; for
    // example, the name "Camera" and the suffix "on" give "Camera on".
    RemoteCameraConfigViewModel viewModel = this.viewModel;
    DialogHelper abilityRepository = viewModel.abilityRepository;
    String abilityId = viewModel.arguments.ability;
    AbilityBase ability = DialogHelper.findAbilityById(abilityId);
    String abilityName = ability.getAbility_data().getAbility_name();
    ResourceProvider resourceProvider = viewModel.stringResolver;
    String startActionText = resourceProvider.getString(R.string.ability_activated_suffix);
    StringBuilder statusTextBuilder = new StringBuilder(abilityName);
    return statusTextBuilder.append(" ").append(startActionText).toString();
  }

  @Override
  public final void onAttach(Context context) {
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public final void onDestroyView2() {
    // The subscription and bus registration both end with the view, so the next onCreateView opens
    // fresh ones.
    super.onDestroyView2();
    subscription.unsubscribe();
    EventBus2 eventBus = viewModel.eventBus;
    if (eventBus.isRegistered(viewModel)) {
      eventBus.unregister(viewModel);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent,
      Bundle savedInstanceState) {
    AbilityConfigBaseBinding2 binding = (AbilityConfigBaseBinding2) DataBinder.inflate(inflater,
        R.layout.fragment_remotecamera_config, parent);
    subscription = viewModel.actions.observeOn(Schedulers.io).subscribe(new PermissionStateObserver(this));

    RemoteCameraConfigViewModel viewModel = this.viewModel;
    // The guard keeps a recreated view from registering the view model twice.
    if (!viewModel.eventBus.isRegistered(viewModel)) {
      viewModel.eventBus.register(viewModel);
    }
    RemoteCameraConfigArguments viewModelArguments = viewModel.arguments;
    String ability = viewModelArguments.ability;
    String triggerUuid = viewModelArguments.triggerEventUUID;
    DialogHelper abilityRepository = viewModel.abilityRepository;
    AbilityBase abilityObj = DialogHelper.findAbilityById(ability);
    AbilityData abilityData = abilityObj.getAbility_data();
    viewModel.abilityName.set(abilityData.getAbility_name());
    viewModel.abilityType.set(abilityData.getDescription());

    DialogHelper abilityRepo = viewModel.abilityRepository;
    viewModel.gestureLiveData.set(DialogHelper.findEntryById(viewModel.arguments.triggerEventUUID));

    AbilityManager2 helper = viewModel.cameraHelper;
    boolean isAssigned = helper.hasAssignment(ability, triggerUuid);
    // The assignment state read here also decides below whether the permission dialog is
    // requested.
    viewModel.abilityAssigned.set(isAssigned);

    viewModel.accessibilityDelegate.set(viewModel.accessibilityHandler);

    viewModel.permissionTitle.set(viewModel.stringResolver.getText(R.string.tips_title).toString());
    viewModel.proTips.set(viewModel.permissionHelper.firstOrEmpty(abilityObj.getAbility_data().getProTips()));
    String confirmPermission = viewModel.stringResolver.getString(R.string.tips_description);
    String perDesc = viewModel.proTips.value;
    // String.valueOf turns null into "null", so both lengths are defined; they only presize the
    // builder. For example, "Tips" and "Hold to focus" become "Tips,Hold to focus", with no space
    // after the comma.
    int length = String.valueOf(confirmPermission).length();
    int length1 = String.valueOf(perDesc).length();
    viewModel.confirmText.set(new StringBuilder(length + 1 + length1).append(confirmPermission)
        .append(",").append(perDesc).toString());
    // Only an assigned ability whose required-permission list is non-empty asks the view model to
    // show the permission dialog.
    if(isAssigned) {
      List<String> permissionList = viewModel.permissionChecker.getRequiredPermissions(viewModel.arguments.ability);
      if(!permissionList.isEmpty()) {
        viewModel.showPermissionDialog(permissionList);
      }
    }
    binding.setViewModel(this.viewModel);
    return binding.root;
  }

  @Override
  public final void onResume2() {
    RemoteCameraConfigViewModel viewModel = this.viewModel;
    // The permission message is rebuilt from the current required-permission list on each resume,
    // but only for an assigned ability.
    if (viewModel.abilityAssigned.value) {
      viewModel.permissionMessage.set(viewModel.permissionHelper.getPermissionMessage(
          viewModel.permissionChecker.getRequiredPermissions(viewModel.arguments.ability)));
    }
    super.onResume2();
  }

  public final void showConfirmDialog(DialogViewModel2 dialog, View.OnClickListener listener) {
    // The given listener goes in the first slot and the dialog's default listener in the second;
    // PermissionStateObserver supplies the first.
    android.view.View.OnClickListener onClickListener0 = listener;
    android.view.View.OnClickListener onClickListener1 = SkinnedDialog.defaultListener;
    SkinnedDialog dialog2 = DialogHelper.createDialog(getContext(), dialog, onClickListener0, onClickListener1, true);
    dialog2.show();
  }
}
