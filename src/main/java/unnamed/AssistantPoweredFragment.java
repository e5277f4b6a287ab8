/*
 * Shows an ability run through the Assistant. J binds the view model, subscribes
 * AssistantEventListener to its navigation events, takes vendor, product, SKU, action and trigger
 * from saved state or else from the view model's arguments, and checks assignment and whether the
 * Assistant app package is installed. ab then reads the ability's name, description and pro tips
 * and emits events that the listener applies to the bound views. m saves the same five values
 * under the keys J reads back, and k removes the scheduler registration made in J.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Screen for an ability powered by the Assistant.
 */
public final class AssistantPoweredFragment extends JqBaseFragment {

    /**
     * Not assigned in this class; J, ab, k and m all read it.
     */
    public AbilityAssignViewModel3 viewModel;

    @FieldBinding public AbilityConfigBaseBinding binding;

    /**
     * Provides a new instance of this fragment with arguments set.
     */
    public static AssistantPoweredFragment newInstance(Bundle args) {
        AssistantPoweredFragment fragment = new AssistantPoweredFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View J(LayoutInflater i, ViewGroup c, Bundle s) {
        binding = (AbilityConfigBaseBinding) DataBinder.inflate(i, R.layout.fragment_assistant_powered_ability, c);

        binding.setViewModel(viewModel);

        // Subscribed in J, before ab emits, so the pro-tip adapter and accessibility delegate
        // events reach AssistantEventListener.
        viewModel.navigationEvents.subscribe(new AssistantEventListener(this));

        // Non-null saved state takes priority over the arguments; its keys must match those
        // written in m, for example "vid" for vendorId.
        if (s != null) {
            viewModel.vendorId = s.getString("vid");
            viewModel.productId = s.getString("pid");
            viewModel.skuId = s.getString("skuId");
            viewModel.action = s.getString("ACTION");
            viewModel.triggerUuid = s.getString("TRIGGER_UUID");
        } else {
            viewModel.vendorId = viewModel.arguments.vendorId;
            viewModel.productId = viewModel.arguments.productId;
            viewModel.skuId = viewModel.arguments.skuId;
            viewModel.action = viewModel.arguments.action;
            viewModel.triggerUuid = viewModel.arguments.triggerUuid;
        }
        // Guarded so a repeated J does not register twice; k unregisters under the same check.
        if (!viewModel.scheduler.isRegistered(viewModel)) {
            viewModel.scheduler.register(viewModel);
        }
        viewModel.gestureLiveData.set(DialogHelper.findEntryById(viewModel.triggerUuid));
        viewModel.isAssigned.set(
                viewModel.abilityController.hasAssignment(viewModel.action, viewModel.triggerUuid));
        // Computed here in J and read in ab to decide whether to log the not-installed event.
        viewModel.appInstalled.set(
                viewModel.resourceLoader.isPackageInstalled(
                        viewModel.packageManager, "com.google.android.googlequicksearchbox"));

        // Only the layout manager is set here; the adapter is set later by AssistantEventListener.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return binding.root;
    }

    @Override
    public final void ab(View view, Bundle s) {
        AbilityBase ability = DialogHelper.findAbilityById(viewModel.action);
        // A missing ability is only logged; the accessibility delegate event at the end is still
        // emitted.
        if (ability == null) {
            FileLogger.logDebug(AbilityAssignViewModel3.TAG, "Ability is not present.");
        } else {
            AbilityData abilityData = ability.getAbility_data();
            if (abilityData != null) {
                viewModel.abilityName.set(abilityData.getAbility_name());
                viewModel.abilityDescription.set(abilityData.getDescription());
                List<String> proTips = abilityData.getProTips();
                // Null or empty tips leave hasProTips unchanged and emit no adapter.
                if (proTips != null && proTips.size() > 0) {
                    StringListAdapter2 adapter = new StringListAdapter2(proTips);
                    viewModel.hasProTips.set(true);
                    viewModel.navigationEvents.emit(new NavigationProTipAdapter(adapter));
                }
                // Example: with the app absent and name N, the logged event is normalizeName(N)
                // followed by "_not_installed"; an empty name logs nothing.
                if (!viewModel.appInstalled.value && !TextUtils.isEmpty(viewModel.abilityName.value)) {
                    viewModel.logAbilityEvent(
                            AbilityHelper.normalizeName(viewModel.abilityName.value).concat("_not_installed"));
                }
            }
        }
        viewModel.navigationEvents.emit(new NavigationAccessibilityDelegate(viewModel.accessibilityDelegate));
    }

    @Override
    protected final String getStatusMessage() {
        String statsText = viewModel.stringProvider.getString(R.string.assistant_powered_stats);
        String statsEmphasis = viewModel.stringProvider.getString(R.string.ability_activated_suffix);
        // Joined with one space, so A and B give "A B".
        return statsText + " " + statsEmphasis;
    }

    @Override
    public final void i(Context context) {
        FragmentInjector.inject(this);
        super.i(context);
    }

    @Override
    public final String getCurrentTrigger() {
        return "JQ_ASSISTANT_POWERED_SCREEN";
    }

    @Override
    public final void k() {
        if (viewModel.scheduler.isRegistered(viewModel)) {
            viewModel.scheduler.unregister(viewModel);
        }
        super.k();
    }

    @Override
    public final void m(Bundle state) {
        // These keys are the ones J reads back when it gets saved state.
        state.putString("vid", viewModel.vendorId);
        state.putString("pid", viewModel.productId);
        state.putString("skuId", viewModel.skuId);
        state.putString("ACTION", viewModel.action);
        state.putString("TRIGGER_UUID", viewModel.triggerUuid);

        super.m(state);
    }
}
