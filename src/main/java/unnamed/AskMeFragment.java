/*
 * Builds the ask-me ability screen: J fills the view model from the request arguments, the
 * ability's own data and the account's recent queries, then binds the layout, two lists and the
 * search input to it. The view model is the listener of both adapters and the source of navigation
 * events, which AskMeNavigationListener receives through a subscription kept in a field. Y removes
 * J's scheduler registration and ends that subscription, so J must have run first. Each run of aa
 * resets the placeholder image and requests a navigation refresh.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Screen for the ask me ability.
 */
public final class AskMeFragment extends JqBaseFragment {

    /**
     * Not assigned in this class; it becomes the layout's view model and the listener of both
     * adapters.
     */
    public AskAssistantViewModel viewModel;
    public PreferencesStore preferences;

    /**
     * Created at the end of J and ended in Y, so Y depends on J having run.
     */
    private Subscription subscription;
    public RecyclerScreenBinding binding;
    public AskMeListAdapter primaryAdapter;
    public AskMeListAdapter secondaryAdapter;

    /**
     * Creates the content view and binds state presenters.
     */
    @Override
    public final View J(
            LayoutInflater inflater, ViewGroup container, Bundle state) {
        final RecyclerScreenBinding layout =
                (RecyclerScreenBinding) DataBinder.inflate(inflater, R.layout.fragment_ability_ask_me, container);

        // Action and trigger are copied from the request first, because the ability lookup,
        // trigger lookup and assignment check below all read these fields.
        // The stored query is keyed by the gesture, so prepare() reads it from abilityUuid.
        viewModel.abilityUuid = viewModel.askArgs.triggerEventUuid;
        viewModel.triggerEvent = viewModel.askArgs.triggerEventUuid;
        // Resource strings are set before refreshQuerySelection(); title, tips and description are then
        // overwritten below with the ability's own values.
        viewModel.title.set(viewModel.stringProvider.getString(R.string.ask_me_title));
        viewModel.subtitle.set(viewModel.stringProvider.getString(R.string.ask_me_description));
        viewModel.queryHint.set(viewModel.stringProvider.getString(R.string.ask_me_label));
        viewModel.errorMessage.set(viewModel.stringProvider.getString(R.string.ask_me_pro_tips));
        viewModel.queryDescription.set(viewModel.stringProvider.getString(R.string.ask_me_hint));
        viewModel.refreshQuerySelection();

        // The ability is looked up by askArgs.ability, and its data and configuration are read
        // straight away, so J expects this lookup to find it.
        AbilityBase ability = DialogHelper.findAbilityById(viewModel.askArgs.ability);
        AbilityData abilityData = ability.getAbility_data();
        viewModel.title.set(abilityData.getAbility_name());
        viewModel.errorMessage.set(viewModel.assistantStateManager.firstOrEmpty(abilityData.getProTips()));
        viewModel.gestureLiveData.set(DialogHelper.findEntryById(viewModel.askArgs.triggerEventUuid));
        viewModel.subtitle.set(abilityData.getDescription());

        List<MenuItem2> configItems = ability.getAbilityConfiguration().configItems();
        // Cleared before refilling, so a repeated J rebuilds the rows instead of appending
        // duplicates; every configuration item gets the same flags.
        viewModel.queryItems.clear();
        for (MenuItem2 item : configItems) {
            viewModel.queryItems.add(new ChoiceState(item.itemName(), false, true));
        }
        // This fragment's own navigation listener is subscribed only at the end of J, after this
        // emit.
        viewModel.navigationEvents.emit(RefreshNavigation.INSTANCE);

        // Marks the query of the current configuration as selected
        List<String> queries = viewModel.preferences.getAssistantRecentQueries(viewModel.accountProvider.getAccountId());
        // With no current query, selected is empty and no ordinary stored query matches it.
        String selected = viewModel.currentAbilityQuery != null ? viewModel.currentAbilityQuery.userId : "";
        int size = queries.size();
        viewModel.recentQueryItems.clear();
        for (int i = 0; i < size; i++) {
            String query = queries.get(i);
            // Example: stored queries [x, y] with a current userId of y give rows (x, unselected)
            // and (y, selected); each query equal to it is marked, duplicates included.
            if (Strings.equal(selected, query)) {
                viewModel.recentQueryItems.add(new ChoiceState(query, true, false));
            } else {
                viewModel.recentQueryItems.add(new ChoiceState(query, false, false));
            }
        }
        // False exactly when the account has no stored queries.
        viewModel.hasRecentQueries.set(!viewModel.recentQueryItems.isEmpty());

        // The check keeps a repeated J from registering the view model twice; Y unregisters under
        // the same check.
        if (!viewModel.scheduler.isRegistered(viewModel)) {
            viewModel.scheduler.register(viewModel);
        }
        viewModel.abilityState.set(new AccessibilityDescriptionDelegate(viewModel.title, viewModel.subtitle));
        viewModel.isAssigned.set(
                viewModel.abilityController.hasAssignment(viewModel.askArgs.ability, viewModel.askArgs.triggerEventUuid));
        new WeakClickListener(viewModel);

        binding = layout;
        layout.invalidateAll();
        layout.setViewModel(viewModel);

        // Puts the header's root layout above its siblings in drawing order.
        layout.bottomBinding.rootLayout.bringToFront();

        CollapsingHeaderBinding header = layout.bottomBinding;
        header.appBar.addOnOffsetChangedListener(
                createTransition(
                        header.captionView,
                        header.rootLayout,
                        new AskMeShowTitleAction(this, layout),
                        new AskMeClearTitleAction(layout)));

        final String action = arguments.getString("ACTION");

        // The adapter built first (primaryAdapter) backs secondList and the second backs
        // firstList; both get the same action and active gear serial.
        primaryAdapter = new AskMeListAdapter(action, preferences.getActiveGearSerialNumber());
        primaryAdapter.listener = viewModel;
        layout.secondList.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        layout.secondList.addItemDecoration(createDividerDecoration());
        layout.secondList.setAdapter(primaryAdapter);

        secondaryAdapter = new AskMeListAdapter(action, preferences.getActiveGearSerialNumber());
        secondaryAdapter.listener = viewModel;
        layout.firstList.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        layout.firstList.addItemDecoration(createDividerDecoration());
        layout.firstList.setAdapter(secondaryAdapter);

        layout.searchInput.setOnEditorActionListener(new AskMeEditorActionListener(this));

        subscription =
                viewModel
                .navigationEvents
                .subscribe(new AskMeNavigationListener(this));

        return layout.root;
    }

    /**
     * Builds a new vertical divider with the divider_ask_me drawable; it is called once per list,
     * so the two lists never share a decoration.
     */
    private final DividerItemDecoration createDividerDecoration() {
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        Drawable drawable =
                DrawableUtils.getDrawable(getContext(), R.drawable.divider_ask_me);
        decoration.setDrawable(drawable);
        return decoration;
    }

    @Override
    public final void Y() {
        if (viewModel.scheduler.isRegistered(viewModel)) {
            viewModel.scheduler.unregister(viewModel);
        }
        subscription.unsubscribe();
        super.Y();
    }

    @Override
    public final String getCurrentTrigger() {
        return "JQ_ASK_ME";
    }

    @Override
    public final void aa() {
        // Runs before the base class's aa, each time aa is called.
        viewModel.placeholderImageRes.set(R.drawable.ic_action_idle);

        viewModel.navigationEvents.emit(RefreshNavigation.INSTANCE);
        super.aa();
    }

    @Override
    protected final String getStatusMessage() {
        String statsText = viewModel.stringProvider.getString(R.string.ask_me_title);
        String statsEmphasis = viewModel.stringProvider.getString(R.string.ability_activated_suffix);
        // With strings A and B this gives "A B".
        return String.format("%1$s %2$s", statsText, statsEmphasis);
    }

    @Override
    public final void i(Context context) {
        // Injection runs before the base attach step; viewModel and preferences are assigned
        // nowhere else in this class.
        FragmentInjector.inject(this);
        super.i(context);
    }
}
