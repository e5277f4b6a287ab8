/*
 * Drives the remote camera configuration screen by emitting navigation commands on actions instead
 * of navigating itself. requestAssign emits assign-and-pop-back with an AssignResultListener that
 * can later emit a plain assign. showPermissionDialog emits an allow-access dialog whose positive
 * button calls requestAssign once the ability is configured. Event-bus subscribers go back after
 * an assignment and emit a permission-rationale dialog when permissions are denied.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RemoteCameraConfigViewModel extends ViewModelBase2 {

    public final ResourceProvider stringResolver;
    public final RemoteCameraConfigArguments arguments;
    public final EventBus2 eventBus;
    public final JacquardUtils permissionHelper;
    public final AbilityManager2 cameraHelper;
    public final PermissionGate permissionChecker;

    /**
     * Serves as the single output stream: this class, AssignResultListener and
     * AllowAccessClickListener all drive navigation by emitting here.
     */
    public final Observable2<PermissionFlowAction> actions = Observable2.empty();
    public final ObservableField<View.AccessibilityDelegate> accessibilityDelegate = new ObservableField<>();
    public final ObservableField<String> abilityName = new ObservableField<>("ABILITY");
    public final ObservableField<String> abilityType = new ObservableField<>("ABILITY");
    public final ObservableBoolean abilityAssigned = new ObservableBoolean();
    public final ObservableField<CharSequence> permissionMessage = new ObservableField<>();
    public final ObservableField<String> confirmText = new ObservableField<>();
    public final ObservableField<String> permissionTitle = new ObservableField<>();
    public final ObservableField<String> proTips = new ObservableField<>();
    /**
     * Built with this instance, so it reads the current name and type each time it labels the
     * card.
     */
    public final View.AccessibilityDelegate accessibilityHandler = new AbilityAccessibilityDelegate(this);
    public final DialogHelper abilityRepository;

    public RemoteCameraConfigViewModel(ResourceProvider stringResolver, RemoteCameraConfigArguments arguments,
                                EventBus2 eventBus, JacquardUtils permissionHelper,
                                DialogHelper abilityRepository, AbilityManager2 cameraHelper,
                                PermissionGate permissionChecker) {
        this.permissionHelper = permissionHelper;
        this.stringResolver = stringResolver;
        this.arguments = arguments;
        this.eventBus = eventBus;
        this.abilityRepository = abilityRepository;
        this.cameraHelper = cameraHelper;
        this.permissionChecker = permissionChecker;
    }

    /**
     * The listener created here lets a later result with action 1 emit a plain assign for the same
     * ability and trigger.
     */
    public void requestAssign() {
        ParcelableState listener = new AssignResultListener(this);

        AssignAndPopBackParams params = new AssignAndPopBackParams(arguments.ability,
                arguments.triggerEventUUID, listener);

        actions.emit(new NavigationCommandAssignAndPopBack(params));
    }

    public void requestBack() {
        actions.emit(NavigationCommandBack.INSTANCE);
    }

    /**
     * Builds the confirmation dialog from the given permission names with confirm and dismiss
     * buttons, and wires the positive button to AllowAccessClickListener.
     */
    public void showPermissionDialog(List<String> permissions) {
        DialogViewModel2 confirmationDialog = new DialogViewModel2();
        confirmationDialog.title.e(stringResolver.getString(R.string.confirm_dialog_title));
        confirmationDialog.message.e(permissionHelper.
                getPermissionMessage(permissions));
        confirmationDialog.positiveText.e(stringResolver.getString(R.string.confirm_dialog_positive));
        confirmationDialog.negativeText.e(stringResolver.getString(R.string.dialog_dismiss));
        ShowAllowAccessDialogParams params = new ShowAllowAccessDialogParams(new AllowAccessClickListener(this), confirmationDialog);

        actions.emit(new NavigationCommandShowAllowAccessDialog(params));
    }

    /**
     * The subscription is sticky, so an assignment posted before registration still marks the
     * ability assigned and emits back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
        abilityAssigned.e(true);
        requestBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onPermissionsResultEvent(PermissionsResultEvent event) {
        // Nothing is shown when no permission was denied.
        if (event.permissionsDenied.isEmpty()) {
            return;
        }

        // The dialog's permission list is always camera plus read and write external storage,
        // whichever were denied. The message text is built from the ability's required permissions
        // instead.
        ImmutableListBuilder<String> dialogPermissions = ImmutableList.j();
        dialogPermissions.add(Manifest.permission.CAMERA);
        dialogPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        dialogPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImmutableList<String> permissionsList = dialogPermissions.build();
        // The intent for the app's settings page is carried inside the dialog params.
        Intent intent = permissionHelper.getAppSettingsIntent();
        DialogViewModel2 dialogViewModel2 = new DialogViewModel2();
        dialogViewModel2.title.e(stringResolver.getString(R.string.permission_rationale_title));
        dialogViewModel2.message.e(permissionHelper.getPermissionMessage(
                permissionChecker.getRequiredPermissions(arguments.ability)));
        dialogViewModel2.positiveText.e(stringResolver.getString(R.string.dialog_continue));
        dialogViewModel2.negativeText.e(stringResolver.getString(R.string.dialog_no));
        actions.emit(new NavigationCommandRequestPermissionRational(
                new PermissionDialogParams(
                        permissionsList,
                        intent,
                        dialogViewModel2)));
    }
}
