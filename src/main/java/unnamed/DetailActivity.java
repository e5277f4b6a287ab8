/*
 * Drives an injected list adapter from the view model's navigation events. J inflates the layout,
 * attaches the adapter, subscribes to the events and registers the view model on its event bus; k
 * undoes the registration and the subscription. aa and Z add and remove the view model as a
 * listener of its navigation controller. onNavigation turns each event into a back press, opening
 * the config screen, or a new set of adapter items.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.MainActivity;

/**
 * The ability store: lists the abilities that can go on one gesture (or, from the catalog, all
 * of them) and opens the chosen ability's config screen. Its arguments are read by
 * ScreenArgsProvider.
 */
public final class DetailActivity extends JqBaseFragment {

  // Injected by DetailMembersInjector.
  public AbilityAssignViewModel dialogHelper;
  public ItemListAdapter3 adapter;
  public ResourceProvider resources;

  @FieldBinding public AbilityStoreFragmentBinding binding;
  private Subscription navigationSubscription;

  public static DetailActivity newInstance(Bundle args) {
    DetailActivity fragment = new DetailActivity();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void i(Context context) {
    // Fields are injected first because J uses dialogHelper and adapter.
    FragmentInjector.inject(this);
    super.i(context);
  }

  @Override
  public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBinder.inflate(inflater, R.layout.fragment_ability_store, container);
    RecyclerView list = (RecyclerView) binding.root.findViewById(R.id.ability_store_recycler_view);
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(adapter);
    navigationSubscription = dialogHelper.navigationEvents.subscribe(
        (Consumer<NavigationEvent3>) this::onNavigation);
    // Checked first so a view model that is already registered is not registered again.
    if (!dialogHelper.eventBus.isRegistered(dialogHelper)) {
      dialogHelper.eventBus.register(dialogHelper);
    }
    // Runs after the subscription, so any event it emits reaches onNavigation.
    dialogHelper.refreshState();
    return binding.root;
  }

  @Override
  public final void aa() {
    super.aa();
    dialogHelper.navigationController.addListener(dialogHelper);
  }

  @Override
  public final void Z() {
    dialogHelper.navigationController.removeListener(dialogHelper);
    super.Z();
  }

  @Override
  public final void k() {
    if (dialogHelper.eventBus.isRegistered(dialogHelper)) {
      dialogHelper.eventBus.unregister(dialogHelper);
    }
    // Null if J never ran.
    if (navigationSubscription != null) {
      navigationSubscription.unsubscribe();
    }
    super.k();
  }

  private void onNavigation(NavigationEvent3 event) {
    switch (event.getType()) {
      case BACK:
        requireHostActivity().onBackPressed();
        break;
      case OPEN_ABILITY_CONFIG_FRAGMENT:
        ((MainActivity) requireHostActivity()).setFragmentByAction2("configure_ability", event.getBundle());
        break;
      case UPDATE_ABILITY_LIST:
        // Replaces the items wholesale and redraws every row.
        adapter.items = event.getAbilityList();
        adapter.notifyDataSetChanged();
        break;
      case UPDATE_ABILITY_ASSIGNED_ITEM:
        adapter.items = dialogHelper.getBundle();
        adapter.notifyDataSetChanged();
        break;
    }
  }

  @Override
  protected final String getStatusMessage() {
    return null;
  }

  @Override
  public final String getCurrentTrigger() {
    return null;
  }
}
