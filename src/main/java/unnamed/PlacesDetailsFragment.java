/*
 * Shows the places details list. onCreateView prepares the injected PlacesPresenter: it sets the
 * presenter's id from the current user, a sticky-header decoration indexing its rows, its title
 * and its bus registration, then calls refresh. It then binds the layout, attaches a PlacesAdapter
 * and subscribes MenuActionHandler to the presenter's navigation events. onDestroyView2 undoes
 * this by dropping that subscription and the presenter's timer and unregistering from the bus.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.jacquard.app.MainActivity;

public final class PlacesDetailsFragment extends JqBaseFragment {

    public MapsLauncher navigator;
    public PlacesScreenDependencies dependencies;
    public PlacesPresenter viewModel;
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReflectPlacesBindingBase binding =
                DataBinder.inflate(inflater, R.layout.fragment_places_details/*reflect_places*/, container);

        PlacesPresenter viewModel = this.viewModel;
        viewModel.placeId = viewModel.currentUser.getUid();
        // The decoration gets the header height resource, a true flag, and an indexer over the
        // presenter's own rows list, so section queries read the same list the presenter holds.
        viewModel.dataSource = new StickyHeaderDecoration(
                viewModel.resources.getDimensionPixelSize(R.dimen.sticky_header_height), true,
                new PlaceSectionIndexer(viewModel.rows));
        viewModel.title.set(viewModel.resources.getString(R.string.places_details_title));
        // Registration is guarded, so rebuilding the view for the same presenter registers it only
        // once.
        if (!viewModel.eventBus.isRegistered(viewModel)) {
            viewModel.eventBus.register(viewModel);
        }
        viewModel.refresh();

        binding.setViewModel(this.viewModel);

        PlacesAdapter adapter =
                new PlacesAdapter(getContext(), new ItemMenuClickListener(this), navigator,
                        dependencies);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(this.viewModel.dataSource);

        // Kept so onDestroyView2 can unsubscribe; MenuActionHandler receives this fragment.
        subscription = this.viewModel.navigationEvents.subscribe(new MenuActionHandler(this));
        Animation animation = AnimationUtils.loadAnimation(mainActivity, R.anim.sit_appbar_anim/*sit_appbar_anim*/);
        binding.scrollableHeader.headerView.bringToFront();

        binding.scrollableHeader.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener2(this, binding, animation));
        // Posted, so the margin reset runs later on the UI thread rather than during onCreateView.
        binding.recyclerView.post(new MarginResetRunnable(binding));

        return binding.root;
    }

    @Override
    protected String getStatusMessage() {
        return viewModel.resources.getString(R.string.skin_wake_up_message_md/*skin_wake_up_message_md*/);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before the
        // superclass attach code runs.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroyView2() {
        // Requires onCreateView to have run, because that is where this subscription is assigned.
        subscription.unsubscribe();

        PlacesPresenter viewModel = this.viewModel;
        Subscription presenterSubscription = viewModel.timerDisposable;
        if (presenterSubscription != null) {
            presenterSubscription.unsubscribe();
        }
        if (viewModel.eventBus.isRegistered(viewModel)) {
            viewModel.eventBus.unregister(viewModel);
        }

        super.onDestroyView2();
    }

    public void showDetailsDialog(Bundle bundle) {
        ItemListDialog dialog = ItemListDialog.newInstance();
        dialog.setArguments(bundle);
        // The cast requires the hosting activity to be MainActivity; the dialog is shown under its
        // own TAG.
        dialog.show(((MainActivity)getActivity()).getSupportFragmentManager(), dialog.TAG);
    }

    @Override
    public String getCurrentTrigger() {
        return "Reflect Places Details Screen";
    }
}
