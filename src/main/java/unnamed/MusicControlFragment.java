/*
 * Configuration screen for a music-control style ability, driven by AbilityAssignViewModel4.
 * onCreate2 marks the playlist option. onCreateView registers the view model on its eventBus,
 * fills its fields from DialogHelper lookups, inflates the layout and subscribes
 * ScreenEventCallback to the view model's events. onDestroyView2 reverses the subscription and the
 * registration. onResume2 refreshes the speak-track summary, and getCurrentTrigger maps the
 * ability id to a screen name.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class MusicControlFragment extends JqBaseFragment {

    public AbilityAssignViewModel4 viewModel;

    private Subscription subscription;

    public final AudioEducationHelper presenter = new AudioEducationHelper(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbilityAssignViewModel4 viewModel = this.viewModel;
        // The guard keeps the view model registered at most once. onDestroyView2 unregisters it.
        if (!viewModel.eventBus.isRegistered(viewModel)) {
            viewModel.eventBus.register(viewModel);
        }
        viewModel.screenState.value = viewModel.getAbility();
        // Passes the flag's current value back through set, so the value itself does not change.
        viewModel.visibilityFlag.set(viewModel.visibilityFlag.value);
        AbilityBase ability = DialogHelper.findAbilityById(viewModel.arguments.ability);
        viewModel.title.set(ability.getAbility_data().getAbility_name());
        viewModel.abilityDescription.set(ability.getAbility_data().getDescription());
        // True only when the ability is JQ_MUS_NEXT.
        viewModel.nextTrackSelected.set("JQ_MUS_NEXT".equals(viewModel.getAbility()));
        viewModel.tipsTitle.set(viewModel.resourceProvider.getText(R.string.tips_title).toString());
        viewModel.proTips.set(viewModel.appNavigator.firstOrEmpty(ability.getAbility_data().getProTips()));
        viewModel.gestureLiveData.set(DialogHelper.findEntryById(viewModel.arguments.triggerEventUUID));
        // Records whether the ability is already assigned to this trigger; onResume2 reads this
        // flag.
        viewModel.assignEnabled.set(viewModel.logger.isAbilityForTrigger(viewModel.arguments.ability, viewModel.arguments.triggerEventUUID));
        viewModel.loadingFlag.set(viewModel.loadingFlag.value);
        // The view model is filled before the layout is inflated and bound, so the binding already
        // sees these values at setViewModel.
        CoordinatorBindingBase viewDataBinding = (CoordinatorBindingBase) DataBinder.inflate(inflater, R.layout.fragment_music_config, container);
        subscription = this.viewModel.events
                .subscribeOn(AppSchedulers.io)
                .subscribe(new ScreenEventCallback(this));
        viewDataBinding.setViewModel(this.viewModel);
        return viewDataBinding.root;
    }

    @Override
    public final void onResume2() {
        AbilityAssignViewModel4 viewModel = this.viewModel;
        // Runs only for an assigned JQ_MUS_SPEAKTRACK ability.
        if (viewModel.assignEnabled.value && TextUtils.equals("JQ_MUS_SPEAKTRACK", viewModel.getAbility())) {
            List<String> gearIds = viewModel.logger.getTriggerIdsForAbility(viewModel.arguments.ability);
            // The query is emitted only when at least one trigger id exists. The summary below is
            // set either way, from an empty list when there are none.
            if (!gearIds.isEmpty()) {
                viewModel.events.emit(AssistantUtils.createQuery(viewModel.getAbility()));
            }

            String summary = viewModel.appNavigator.joinPermissionNames(viewModel.appNavigator.getPermissionGroupNames(gearIds));
            viewModel.speakTracks.set(summary);
        }
        super.onResume2();
    }

    @Override
    protected final String getStatusMessage() {
        AbilityAssignViewModel4 viewModel = this.viewModel;
        AbilityBase ability = DialogHelper.findAbilityById(viewModel.getAbility());
        // Gives "<ability name> <configure hint>", joined by one space.
        return new StringBuilder(ability.getAbility_data().getAbility_name())
                .append(" ")
                .append(viewModel.resourceProvider.getString(R.string.double_tap_to_config))
                .toString();
    }

    @Override
    public final String getCurrentTrigger() {
        String ability = viewModel.getAbility();
        // Each listed ability id maps to a fixed screen name, for example JQ_MUS_PLAYLIST gives
        // CFG_MUSIC_PLAYLIST_SCREEN. Any id not listed gives CFG_UNKNOWN_SCREEN.
        switch (ability) {
            case "JQ_MUS_NEXT": {
                return "CFG_MUSNEXT_SCREEN";
            }
            case "JQ_MUS_PREV": {
                return "CFG_MUSPREV_SCREEN";
            }
            case "JQ_MUS_PLAYPAUSE": {
                return "CFG_MUSPLAYPAUSE_SCREEN";
            }
            case "JQ_MUS_SPEAKTRACK": {
                return "CFG_WHATSPLAYING_SCREEN";
            }
            case "JQ_MUS_PLAYLIST": {
                return "CFG_MUSIC_PLAYLIST_SCREEN";
            }
            case "JQ_FIND_PHONE": {
                return "CFG_FINDMYPHONE_SCREEN";
            }
            default:
                return "CFG_UNKNOWN_SCREEN";
        }
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate2(Bundle savedInstanceState) {
        AbilityAssignViewModel4 viewModel = this.viewModel;
        // Only ever sets the flag to true; nothing here sets it back to false.
        if (TextUtils.equals("JQ_MUS_PLAYLIST", viewModel.getAbility())) {
            viewModel.playlistSelected.set(true);
        }
        super.onCreate2(savedInstanceState);
    }

    @Override
    public final void onDestroyView2() {
        subscription.unsubscribe();
        AbilityAssignViewModel4 viewModel = this.viewModel;
        if (viewModel.eventBus.isRegistered(viewModel)) {
            viewModel.eventBus.unregister(viewModel);
        }
        super.onDestroyView2();
    }

    public final void navigateTo(AbilityParams2 params) {
        // Assigns the ability to the trigger with the final flag true, the same call used for
        // plain assignment on the briefing screen.
        assignAbilityImpl(params.abilityId, params.triggerUUID, null, true);
    }

    @Override
    public final View getRootView2() {
        return getView();
    }
}
