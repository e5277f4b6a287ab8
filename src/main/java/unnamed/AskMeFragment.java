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

    public AskAssistantViewModel viewModel;
    public PreferencesStore preferences;

    private Subscription subscription;
    public AskMeListAdapter primaryAdapter;
    public AskMeListAdapter secondaryAdapter;

    /**
     * Creates the content view and binds state presenters.
     */
    @Override
    public final View J(
            LayoutInflater inflater, ViewGroup container, Bundle state) {
        final RecyclerScreenBinding layout =
                (RecyclerScreenBinding) DataBinder.inflate(inflater, 2131558523, container);

        // Action and trigger are copied from the request first, because the ability lookup,
        // trigger lookup and assignment check below all read these fields.
        viewModel.action = viewModel.request.action;
        viewModel.triggerUuid = viewModel.request.triggerUuid;
        // Resource strings are set before prepare(); title, tips and description are then
        // overwritten below with the ability's own values.
        viewModel.title.set(viewModel.resources.getString(2131886251));
        viewModel.description.set(viewModel.resources.getString(2131886252));
        viewModel.labelText.set(viewModel.resources.getString(2131887209));
        viewModel.proTips.set(viewModel.resources.getString(2131886257));
        viewModel.hintText.set(viewModel.resources.getString(2131887713));
        viewModel.prepare();

        // The ability and its data are used without null checks, so the action must name a known
        // ability that has ability data.
        AbilityInfo ability = DialogHelper.findAbility(viewModel.action);
        AbilityData abilityData = ability.getAbility_data();
        viewModel.title.set(abilityData.getAbility_name());
        viewModel.proTips.set(viewModel.proTipFormatter.formatProTips(abilityData.getProTips()));
        viewModel.triggerInfo.set(DialogHelper.findEntryById(viewModel.triggerUuid));
        viewModel.description.set(abilityData.getDescription());

        List<ConfigItem> configItems = ability.getAbilityConfiguration().configItems();
        // Cleared first so that running this again does not duplicate the config rows.
        viewModel.configItems.clear();
        for (ConfigItem item : configItems) {
            viewModel.configItems.add(new QueryItem(item.itemName(), false, true));
        }
        viewModel.navigationEvents.emit(RefreshEvent.INSTANCE);

        // Marks the query of the current configuration as selected
        List<String> queries = viewModel.queryStore.loadQueries(viewModel.userSession.getKey());
        // Without a current config, each stored query is compared against an empty query instead.
        String selected = viewModel.currentConfig != null ? viewModel.currentConfig.query : "";
        int size = queries.size();
        // Every stored query becomes a row, and any row equal to the current config's query is
        // flagged as selected.
        for (int i = 0; i < size; i++) {
            String query = queries.get(i);
            if (TextCompare.areEqual(selected, query)) {
                viewModel.recentQueries.add(new QueryItem(query, true, false));
            } else {
                viewModel.recentQueries.add(new QueryItem(query, false, false));
            }
        }
        // False when no queries are stored, which hides the recent section.
        viewModel.hasRecentQueries.set(!viewModel.recentQueries.isEmpty());

        // Registers only once; Y() undoes this registration.
        if (!viewModel.eventBus.isRegistered(viewModel)) {
            viewModel.eventBus.register(viewModel);
        }
        viewModel.header.set(new HeaderText(viewModel.title, viewModel.description));
        viewModel.assigned.set(
                viewModel.abilityAssignments.isAssigned(viewModel.action, viewModel.triggerUuid));
        new WeakClickListener(viewModel);

        layout.invalidateAll();
        layout.setViewModel(viewModel);

        // Keeps the header root above its sibling views so the collapsing header draws over the
        // lists.
        layout.bottomBinding.rootLayout.bringToFront();

        CollapsingHeaderBinding header = layout.bottomBinding;
        // The show-title and clear-title actions are passed with the caption and root views to
        // createTransition.
        header.appBar.g(
                createTransition(
                        header.captionView,
                        header.rootLayout,
                        new AskMeShowTitleAction(this, layout),
                        new AskMeClearTitleAction(layout)));

        final String action = o.getString("ACTION");

        // Both adapters get the same action and active gear serial and report clicks to the view
        // model. primaryAdapter is attached to secondList, and secondaryAdapter to firstList.
        primaryAdapter = new AskMeListAdapter(action, preferences.getActiveGearSerialNumber());
        primaryAdapter.listener = viewModel;
        layout.secondList.setLayoutManager(new LinearLayoutManager(E()));
        layout.secondList.addItemDecoration(createDividerDecoration());
        layout.secondList.setAdapter(primaryAdapter);

        secondaryAdapter = new AskMeListAdapter(action, preferences.getActiveGearSerialNumber());
        secondaryAdapter.listener = viewModel;
        layout.firstList.setLayoutManager(new LinearLayoutManager(E()));
        layout.firstList.addItemDecoration(createDividerDecoration());
        layout.firstList.setAdapter(secondaryAdapter);

        layout.searchInput.setOnEditorActionListener(new AskMeEditorActionListener(this));

        // The subscription is kept for Y(). Y() unsubscribes it without a null check, so it relies
        // on this method having run.
        subscription =
                viewModel
                .navigationEvents
                .subscribe(new AskMeNavigationListener(this));

        return layout.root;
    }

    /**
     * Builds a new decoration on each call, so every list gets its own instance.
     */
    private final DividerItemDecoration createDividerDecoration() {
        DividerItemDecoration decoration = new DividerItemDecoration(A(), LinearLayoutManager.VERTICAL);
        Drawable drawable =
                DrawableUtils.getDrawable(A(), 2131231296);
        decoration.setDrawable(drawable);
        return decoration;
    }

    @Override
    public final void Y() {
        if (viewModel.eventBus.isRegistered(viewModel)) {
            viewModel.eventBus.unregister(viewModel);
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
        // The refresh event after the image change lets bound views pick it up before the
        // superclass call.
        viewModel.headerImage.set(2131231216);

        viewModel.navigationEvents.emit(RefreshEvent.INSTANCE);
        super.aa();
    }

    @Override
    protected final String getStatusMessage() {
        String statsText = viewModel.resources.getString(2131886251);
        String statsEmphasis = viewModel.resources.getString(2131887486);
        // Joins the two strings with one space, so "A" and "B" give "A B".
        return String.format("%1$s %2$s", statsText, statsEmphasis);
    }

    @Override
    public final void i(Context context) {
        FragmentInjector.inject(this);
        super.i(context);
    }
}
