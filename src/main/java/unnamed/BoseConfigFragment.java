/*
 * Shows the configuration screen of an ability chosen by the view model's arguments: its name,
 * description, icon, one pro tip and assignment state. J registers the view model with
 * resourceProvider, subscribes ConfigNavigationListener to its events on the main thread, and sets
 * up a list and the collapsing header; k undoes that registration and subscription and completes
 * the event stream. Each aa subscribes to a merged stream of connected-device and A2DP states and
 * adds the subscription to the view model's list, which Z ends.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Configuration screen of the ability.
 */
public final class BoseConfigFragment extends JqBaseFragment {

    public static final String TAG = BoseConfigFragment.class.getSimpleName();

    /**
     * Not assigned in this class; ConfigNavigationListener and both ConfigTextRunnable actions
     * read it through this fragment.
     */
    public AbilityAssignViewModel2 viewModel;

    /**
     * Created in J and ended in k, so k depends on J having run.
     */
    private Subscription subscription;

    private StringListAdapter adapter;

    /**
     * Shows the title in the app bar.
     */
    private final Runnable showDefaultTextAction =
                    new ConfigTextRunnable(this, 1);

    /**
     * Clears the title from the app bar.
     */
    private final Runnable clearTextAction =
                    new ConfigTextRunnable(this);

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle state) {
        AbstractConfigAssignBinding layout =
                (AbstractConfigAssignBinding)
                        DataBinder
                        .inflate(inflater, R.layout.fragment_bose_config, container);

        // Guarded so a repeated J does not register twice; k unregisters under the same check.
        if (!viewModel.resourceProvider.isRegistered(viewModel)) {
            viewModel.resourceProvider.register(viewModel);
        }
        // J expects this lookup to succeed, since the ability's data is read right away.
        AbilityBase ability = DialogHelper.findAbilityById(viewModel.ability.ability);
        viewModel.gestureLiveData.set(DialogHelper.findEntryById(viewModel.ability.triggerUuid));
        viewModel.errorMessage.set(
                viewModel.permissionChecker.firstOrEmpty(ability.getAbility_data().getProTips()));
        viewModel.abilityName.set(ability.getAbility_data().getAbility_name());
        // The title comes from a resource string; the ability's own name goes to abilityName.
        viewModel.title.set(viewModel.analytics.getString(R.string.bose_config_title));
        viewModel.subtitle.set(ability.getAbility_data().getDescription());
        viewModel.icon.set(viewModel.analytics.getDrawableId(ability.getAbility_data().getAbility_icon()));
        viewModel.assigned.set(
                viewModel.busyState.isAbilityForTrigger(
                        viewModel.ability.ability, viewModel.ability.triggerUuid));

        // observeOn moves delivery to the main thread, so ConfigNavigationListener's fragment
        // calls run there.
        subscription =
                viewModel
                .events
                .observeOn(Schedulers.mainThread)
                .subscribe(new ConfigNavigationListener(this));

        layout.setViewModel(viewModel);

        adapter = new StringListAdapter(getContext(), new ArrayList<>());
        layout.recyclerView.addItemDecoration(
                new SpacingDecoration2(
                        80,
                        getContext()
                        .getColor(
                                R.color.chip_text_grey)));
        layout.recyclerView.setLayoutManager(
                new LinearLayoutManager(
                        getContext(),
                        LinearLayoutManager.VERTICAL,
                        false));
        layout.recyclerView.setAdapter(adapter);


        // transitions for app bar
        layout.contentControl.rootLayout.bringToFront();
        final CollapsingHeaderBinding header =
                layout.contentControl;


        // add app bar transistions
        header.appBar.addOnOffsetChangedListener(
                createTransition(
                        header.captionView,
                        header.rootLayout,
                        showDefaultTextAction,
                        clearTextAction));

        return layout.root;
    }

    @Override
    public final void Z() {
        super.Z();

        // Ends each device-state subscription that aa added.
        for (Subscription gearSubscription : viewModel.subscriptions) {
            gearSubscription.unsubscribe();
        }
    }

    @Override
    public final void aa() {
        super.aa();

        // Each call to aa adds one more subscription to viewModel.subscriptions.
        Observable2 stream =
                Observable2.merge(
                        BoseConnection.getConnectedDevice(viewModel.schedulerProvider.context).flatMap(DeviceStateMapper.WITH_FILTER),
                        Observable2.create(new A2dpStateOnSubscribe(viewModel.schedulerProvider)));
        viewModel.subscriptions.add(stream.subscribe(new SearchResultListener(viewModel)));
    }

    @Override
    protected final String getStatusMessage() {
        String statsText = getString(R.string.bose_config_title);
        String statsEmphasis = getString(R.string.ability_activated_suffix);
        // With strings A and B this gives "A B".
        return String.format("%1$s %2$s", statsText, statsEmphasis);
    }

    @Override
    public final void i(Context context) {
        FragmentInjector.inject(this);
        super.i(context);
    }

    @Override
    public final void k() {
        // Ending the subscription before events.complete() keeps the completion from reaching
        // ConfigNavigationListener.
        subscription.unsubscribe();

        if (viewModel.resourceProvider.isRegistered(viewModel)) {
            viewModel.resourceProvider.unregister(viewModel);
        }
        viewModel.events.complete();

        super.k();

    }

    @Override
    public final String getCurrentTrigger() {
        return "BOSE_CONFIG_SCREEN";
    }

    /**
     * Assigns using the ACTION and TRIGGER_UUID arguments, with null configuration and true.
     */
    public final void navigateToNext() {
        assignAbilityImpl(
                arguments.getString("ACTION"),
                arguments.getString("TRIGGER_UUID"),
                null,
                true);
    }
}
