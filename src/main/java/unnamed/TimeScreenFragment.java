/*
 * Configures the time ability settings screen. The injected view model is registered on its event
 * bus and loads the ability when the view is created and again on each resume. Its events reach
 * TimeScreenEventObserver until onDestroyView unregisters and unsubscribes. The whole switch row
 * is clickable, and the summary line combines an on or no-settings label with the include-date
 * text.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TimeScreenFragment extends JqBaseFragment {
    public static final int INITIAL_STATE;
    public TimeDateConfigViewModel viewModel;
    private Subscription subscription;

    static {
        INITIAL_STATE = 0;
        TimeScreenFragment.class.getSimpleName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbilityConfigBindingBase binding = (AbilityConfigBindingBase) DataBinder.inflate(inflater, R.layout.fragment_time_config, container);
        TimeDateConfigViewModel timeDateConfigViewModel = this.viewModel;
        // The check keeps a recreated view from registering the same view model twice.
        if (!timeDateConfigViewModel.eventBus.isRegistered(timeDateConfigViewModel)) {
            timeDateConfigViewModel.eventBus.register(timeDateConfigViewModel);
        }
        timeDateConfigViewModel.loadAbility();
        this.subscription = this.viewModel.events.observeOn(EventSchedulers.MAIN).subscribe(new TimeScreenEventObserver(this));
        binding.setConfig(this.viewModel);
        binding.setViewModel(this.viewModel);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO; accessibility services reach the setting through
        // the row, which forwards clicks to the switch.
        binding.topView.switchButton.setImportantForAccessibility(2);
        binding.topView.rowLayout.setOnClickListener(new ForwardClickListener(binding));
        BindableField<String> observableString = this.viewModel.summary;
        // Chosen from the switch state at this point: a checked switch gives announcement_on,
        // otherwise ability_no_settings_label, each followed by a space and time_include_date. The
        // builder capacity is the two lengths plus one for the space.
        String str = binding.topView.switchButton.checked ? new StringBuilder(getString(R.string.announcement_on).length() + 1 + getString(R.string.time_include_date).length()).append(getString(R.string.announcement_on)).append(" ").append(getString(R.string.time_include_date)).toString() : new StringBuilder(getString(R.string.ability_no_settings_label).length() + 1 + getString(R.string.time_include_date).length()).append(getString(R.string.ability_no_settings_label)).append(" ").append(getString(R.string.time_include_date)).toString();
        observableString.set(str);
        SwitchRowBaseBinding toggleRow = binding.topView;
        JacquardUtils.bindViewTo(toggleRow.rowLayout, toggleRow.switchButton);
        return binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.viewModel.loadAbility();
    }

    @Override
    protected final String getStatusMessage() {
        TimeDateConfigViewModel timeDateConfigViewModel = this.viewModel;
        String first = timeDateConfigViewModel.getString(R.string.time_screen_first);
        String second = timeDateConfigViewModel.getString(R.string.ability_activated_suffix);
        // Joins the two strings with one space; the capacity covers both lengths plus the space.
        return new StringBuilder(String.valueOf(first).length() + 1 + String.valueOf(second).length()).append(first).append(" ").append(second).toString();
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onDestroyView() {
        TimeDateConfigViewModel timeDateConfigViewModel = this.viewModel;
        // Unregisters only if registered, matching the guarded register in onCreateView.
        if (timeDateConfigViewModel.eventBus.isRegistered(timeDateConfigViewModel)) {
            timeDateConfigViewModel.eventBus.unregister(timeDateConfigViewModel);
        }
        this.subscription.unsubscribe();
        super.onDestroyView();
    }

    public final void showSelectedTime(AssignParams9 localTime) {
        assignAbilityImpl(localTime.ability, localTime.triggerEventUUID, localTime.configurations, true);
    }

    @Override
    public final View getRootView2() {
        // Null before onCreateView and after the view is destroyed.
        return getView();
    }

    @Override
    public final String getCurrentTrigger() {
        return "CFG_TIME_SCREEN";
    }
}
