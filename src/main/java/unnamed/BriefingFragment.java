/*
 * Fragment screen that shows one ability assigned to a trigger. It fills AbilityAssignViewModel5
 * from DialogHelper lookups and binds it to the inflated layout. onCreateView inflates the layout
 * and subscribes NavigationEventHandler2 to the view model's commandRelay, which turns commands
 * into navigation, assignment and dialog actions. onViewCreated then registers the view model with
 * its permissionHelper and fills its fields, and onDestroyView2 undoes both the subscription and
 * the registration. Two SearchTextUpdater runnables swap the caption text as the app bar scrolls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BriefingFragment extends JqBaseFragment {

    public AbilityAssignViewModel5 viewModel;
    @FieldBinding
    public ChipGroupBindingBase binding;

    private Subscription subscription;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ChipGroupBindingBase) DataBinder.inflate(inflater, R.layout.fragment_my_briefing, container);
        // The subscription is kept so onDestroyView2 can end it, and subscribeOn moves the
        // subscription work to AppSchedulers.io.
        subscription = viewModel.commandRelay
                .subscribeOn(AppSchedulers.io)
                .subscribe(new NavigationEventHandler2(this));
        binding.setViewModel(viewModel);
        binding.pickerBinding.rootLayout.bringToFront();
        // Mode 1 fades in and shows the title. The one-argument constructor below leaves mode 0,
        // which clears the text.
        SearchTextUpdater showText = new SearchTextUpdater(this, 1);
        SearchTextUpdater clearText = new SearchTextUpdater(this);
        binding.pickerBinding.appBar.addOnOffsetChangedListener(createTransition(
                binding.pickerBinding.captionView,
                binding.pickerBinding.rootLayout,
                showText,
                clearText));
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AbilityAssignViewModel5 viewModel = this.viewModel;
        // The guard stops a repeated view creation from registering the same view model twice.
        // onDestroyView2 unregisters it.
        if (!viewModel.permissionHelper.isRegistered(viewModel)) {
            viewModel.permissionHelper.register(viewModel);
        }
        AbilityTriggerArgs ability = viewModel.ability;
        String triggerEventUUID = ability.triggerEventUUID;
        String abilityId = ability.ability;
        AbilityBase abilityInfo = DialogHelper.findAbilityById(abilityId);
        AbilityData abilityData = abilityInfo.getAbility_data();
        viewModel.title.set(abilityData.getAbility_name());
        viewModel.description.set(abilityData.getDescription());
        viewModel.subtitle.set(viewModel.gearManager.firstOrEmpty(abilityData.getProTips()));
        viewModel.gestureLiveData.set(DialogHelper.findEntryById(triggerEventUUID));
        viewModel.assigned.set(viewModel.featureFlags.hasAssignment(abilityId, triggerEventUUID));
        // True only when the package manager reports the fixed package name as installed.
        viewModel.visibilityFlag.set(viewModel.gearManager.isPackageInstalled(viewModel.context.getPackageManager(), "com.google.android.googlequicksearchbox"));
        viewModel.productList.set(ImmutableList.copyOf(abilityInfo.getAbilityConfiguration().configItems()));
        viewModel.assistantSettingsCallback.set(new AssistantSettingsLauncher(viewModel));
        // Cleared last, after every field above has been filled.
        viewModel.loadingFlag.set(false);
    }


    @Override
    public final void onDestroyView2() {
        // This may still be null if onCreateView did not run, hence the null check.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        AbilityAssignViewModel5 viewModel = this.viewModel;
        if (viewModel.permissionHelper.isRegistered(viewModel)) {
            viewModel.permissionHelper.unregister(viewModel);
        }

        super.onDestroyView2();
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final String getCurrentTrigger() {
        return "JQ_MY_BRIEFING";
    }


    @Override
    protected final String getStatusMessage() {
        AbilityAssignViewModel5 viewModel = this.viewModel;
        String appsLabel = viewModel.resources.getString(R.string.apps);
        String chooseAppsMessage = viewModel.resources.getString(R.string.double_tap_to_config);
        // Joins the apps label and the configure hint with one space, giving "<apps label>
        // <hint>".
        return new StringBuilder(appsLabel)
                .append(" ")
                .append(chooseAppsMessage)
                .toString();
    }
}
