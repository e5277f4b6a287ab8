/*
 * Shows the saved home and work places and up to five recent addresses, and turns taps into
 * destination events. Stored places are read from the local places database for the current user
 * and active gear serial. A tap on home or work either sends a TriggerSelection or, when none is
 * saved, asks for address entry through a KeyValuePair event. Long clicks record the pressed item
 * in selectedPlace or selectedRecentPlace and open a popup menu. onMenuItemClick edits or deletes
 * the selection, and onDismiss clears both selections.
 */
package unnamed;

import android.animation.Animator;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Collections;
import java.util.List;

public final class SetDestinationFragment extends JqBaseFragment implements View.OnClickListener,
    View.OnLongClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
    PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener {

  private static final String TAG = SetDestinationFragment.class.getSimpleName();

  @FieldBinding
  private ListPanelsBinding binding;
  /**
   * Its title holds the home label and its subtitle the work label, both bound to the layout.
   */
  private final TitleSubtitleHolder state = new TitleSubtitleHolder();

  private PlaceRequest homePlace = null;
  private PlaceRequest workPlace = null;
  /**
   * Set by a long click on home or work, and checked before selectedRecentPlace in
   * onMenuItemClick.
   */
  private PlaceRequest selectedPlace = null;
  private LocationUpdate selectedRecentPlace = null;


  /**
   * Filled in onCreateView before any lookup, since findPlace and the recent-places query filter
   * by it.
   */
  private String userId = "";
  /**
   * The argument is dereferenced, so it must be non-null. The latest entry for its category under
   * both ids is passed to store.delete, and nothing happens when no entry exists.
   */
  private void removePlace(PlaceRequest locationEntry) {
    PlacesStore store = GearConfigManager.instance.getLocalDatabase().placesStore;
    LocationUpdate placesEvent = store.findGearPlace(locationEntry.category, this.userId, new PreferencesHolder(GearConfigManager.instance.context).store.getActiveGearSerialNumber());
    if (placesEvent != null) {
      store.delete(placesEvent);
    }
  }

  @FieldBinding private SuggestionAdapter adapter;

  /**
   * Items are added without clearing the adapter first. A null or empty list makes the header
   * INVISIBLE, so it keeps its space in the layout.
   */
  private void showRecentPlaces(List<LocationUpdate> updates) {
    if (updates != null && !updates.isEmpty()) {
      binding.headerLayout.setVisibility(View.VISIBLE);
      adapter.addAll(updates);
      adapter.notifyDataSetChanged();
    } else {
      binding.headerLayout.setVisibility(View.INVISIBLE);
    }
  }


  /**
   * The field is assigned after the panel update, so onClick and onLongClick see null exactly when
   * the panel is hidden.
   */
  private void setHomePlace(PlaceRequest placeRequest) {
    if (placeRequest == null) {
      binding.leftPanel.setVisibility(View.GONE);
    } else {
      binding.leftPanel.setVisibility(View.VISIBLE);
      state.title.set(placeRequest.toString());
    }
    this.homePlace = placeRequest;
  }

  private void setWorkPlace(PlaceRequest placeRequest) {
    if (placeRequest == null) {
      binding.rightPanel.setVisibility(View.GONE);
    } else {
      state.subtitle.set(placeRequest.toString());
      binding.rightPanel.setVisibility(View.VISIBLE);
    }
    this.workPlace = placeRequest;
  }

  /**
   * An empty address asks for a new entry, and a non-empty one carries the current place text for
   * editing.
   */
  private static void requestAddressEntry(String category, String address) {
    EventBus2.getInstance().post(new KeyValuePair(category, address));
  }

  /**
   * Returns null when nothing is stored for the category, which the setters turn into a hidden
   * panel.
   */
  private PlaceRequest findPlace(String category) {
    PlacesStore placesStore = GearConfigManager.instance.getLocalDatabase().placesStore;
    LocationUpdate placesEvent = placesStore.getAllPlaces(category, this.userId);

    if (placesEvent != null) {
      return new PlaceRequest(placesEvent.contactNumber, placesEvent.contactName, category);
    }

    return null;
  }


  @Override protected String getStatusMessage() {
    return null;
  }

  @Override
  public String getCurrentTrigger() {
    return "SET_DESTINATION_SCREEN";
  }

  @Override
  public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
    return null;
  }


  /**
   * Both labels start as the enter-address hint and are replaced by setHomePlace or setWorkPlace
   * only when a place is stored.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    userId = FirebaseAuth.getInstance().e.k();
    binding = (ListPanelsBinding) DataBinder.inflate(inflater, R.layout.fragment_destination_config, container);

    binding.setClickHandler(new WeakClickListener(this));
    // The long-click handler is bound to the home and work buttons.
    WeakLongClickListener longClickListener = new WeakLongClickListener(this);
    binding.root.findViewById(R.id.buttonLeft).setOnLongClickListener(longClickListener);
    binding.root.findViewById(R.id.buttonRight).setOnLongClickListener(longClickListener);
    binding.resetBindings();

    binding.setViewModel(state);
    state.title.set(requireContext().getString(R.string.hint_enter_address));
    state.subtitle.set(requireContext().getString(R.string.hint_enter_address));

    setHomePlace(findPlace("home"));
    setWorkPlace(findPlace("work"));
    adapter = new SuggestionAdapter(requireContext());
    binding.listView.setAdapter(adapter);
    binding.listView.setOnItemClickListener(new WeakItemClickListener(this));
    binding.listView.setOnItemLongClickListener(this);

    PlacesStore store = GearConfigManager.instance.getLocalDatabase().placesStore;
    String currentUserId = this.userId;
    String accountId = new PreferencesHolder(GearConfigManager.instance.context).store.getActiveGearSerialNumber();
    List<LocationUpdate> placesEvents =
        store.database.database.tagDao().getPlaces("address", currentUserId, accountId);

    // The query result is reversed in place and cut to its first five entries. For example, 8 rows
    // give 5 rows, starting with the last row returned by the query.
    Collections.reverse(placesEvents);
    showRecentPlaces(!placesEvents.isEmpty() && placesEvents.size() > 5 ? placesEvents.subList(0, 5) : placesEvents);

    return binding.root;
  }

  @Override
  public void onResume2() {
    super.onResume2();
    EventBus2.getInstance().post(new GestureName(getString(R.string.title_set_destination)));
  }

  @Override
  public View getRootView2() {
    return binding.emptyLayout;
  }

  /**
   * Logs CANCEL_SET_DESTINATION when no destination changed. That covers both arguments null, an
   * empty current value with no initial value, no current value with an empty initial one, or
   * equal strings. For example, "x" and "x" log the event, while "x" and null do not. Nothing is
   * logged without gear status.
   */
  @Override
  public void onReady() {
    String a = arguments.getString("_DESTINATION", null);
    String b = arguments.getString("INITIAL_DESTINATION", null);
    if ((a == null && b == null) || (a != null && a.isEmpty() && b == null) ||
        (a == null && b.isEmpty()) || (a != null && a.equals(b))) {
      GearItem gearItem = getGarmentStatus();
      if (gearItem != null) {
        AnalyticsManager.getInstance(requireContext())
               .onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(),
                gearItem.garment.getProductId(), gearItem.garment.getSku(), "CANCEL_SET_DESTINATION", null, null));
      }
    }
  }

  /**
   * change and changeRight only act when a place is already saved, passing its text for editing.
   */
  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.buttonLeft) {
      if (homePlace == null) {
        requestAddressEntry("home", "");
      } else {
        EventBus2.getInstance().send(new TriggerSelection(homePlace));
      }
    } else if (id == R.id.buttonRight) {
      if (workPlace == null) {
        requestAddressEntry("work", "");
      } else {
        EventBus2.getInstance().send(new TriggerSelection(workPlace));
      }
    } else if (id == R.id.change) {
      if (homePlace != null) {
        requestAddressEntry("home", homePlace.toString());
      }
    } else if (id == R.id.changeRight) {
      if (workPlace != null) {
        requestAddressEntry("work", workPlace.toString());
      }
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (binding != null) {
      LocationUpdate placesEvent = (LocationUpdate) binding.listView.getItemAtPosition(position);
      // A recent entry is sent with its three stored fields rather than as a PlaceRequest.
      EventBus2.getInstance().send(new TriggerSelection(placesEvent.contactNumber, placesEvent.contactName, placesEvent.serial));
    } else {
      FileLogger.logError(TAG, "onItemClick: Data binding is null!");
    }
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    // Recording the item here lets onMenuItemClick know which row to delete. The click is always
    // consumed.
    selectedRecentPlace = adapter.getItem(position);
    PopupMenu popupMenu = new PopupMenu(requireContext(), view);
    popupMenu.inflate(R.menu.suggestion_menu);
    popupMenu.setOnMenuItemClickListener(SetDestinationFragment.this);
    popupMenu.setOnDismissListener(SetDestinationFragment.this);
    popupMenu.show();

    return true;
  }

  /**
   * A long click only opens the menu when the pressed button has a saved place. Otherwise it
   * returns false so the view can handle the press.
   */
  @Override
  public boolean onLongClick(View view) {
    boolean consumed = true;
    int id = view.getId();
    if (id == R.id.buttonLeft) {
      if (homePlace != null) {
        selectedPlace = homePlace;
      } else {
        consumed = false;
      }
    } else if (id == R.id.buttonRight) {
      if (workPlace != null) {
        selectedPlace = workPlace;
      } else {
        consumed = false;
      }
    } else {
      consumed = false;
    }
    if (consumed) {
      final PopupMenu popupMenu = new PopupMenu(requireContext(), view);
      popupMenu.inflate(R.menu.location_perm_menu);
      popupMenu.setOnMenuItemClickListener(this);
      popupMenu.setOnDismissListener(this);
      popupMenu.show();
    }

    return consumed;
  }

  /**
   * Editing returns false and removing returns true. Any category other than "home" is treated as
   * work. For recent places, every menu item deletes the row from both the database and the
   * adapter.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    boolean consumed = false;
    if (selectedPlace != null) {
      int id = item.getItemId();
      if (id == R.id.option_edit_address) {
        requestAddressEntry(selectedPlace.category, selectedPlace.toString());
      } else if (id == R.id.option_remove_address) {
        if (selectedPlace.category.equals("home")) {
          removePlace(homePlace);
          setHomePlace(null);
        } else {
          removePlace(workPlace);
          setWorkPlace(null);
        }
        consumed = true;
      }
    } else if (selectedRecentPlace != null) {
      PlacesStore placesStore = GearConfigManager.instance.getLocalDatabase().placesStore;
      placesStore.delete(selectedRecentPlace);
      adapter.remove(selectedRecentPlace);
      adapter.notifyDataSetChanged();

      consumed = true;
      // Once the last recent row is removed, the header is hidden through the null case of
      // showRecentPlaces.
      if (adapter.getCount() == 0) {
        showRecentPlaces(null);
      }
    }

    return consumed;
  }

  /**
   * Clearing both selections keeps a later menu from acting on an item chosen earlier.
   */
  @Override
  public void onDismiss(PopupMenu popupMenu) {
    selectedPlace = null;
    selectedRecentPlace = null;
  }
}
