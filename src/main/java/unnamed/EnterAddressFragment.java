/*
 * Lets the user pick an address for the entry type given in its arguments, either from a list of
 * place predictions or from the device's current location. onCreateView reads "entryType" to build
 * the PlaceRequest entry ("home", "work" or "address") and binds the list to a PredictionAdapter.
 * Predictions arrive as TriggerGroup events, which refill the adapter. Tapping a row, or a nearby
 * place found through requestLocation and LocationCallback2, posts a TriggerPair of entry and the
 * chosen place on EventBus2. Failures show a status dialog sent through the base fragment's
 * sendMessage.
 */
package unnamed;

import android.animation.Animator;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public final class EnterAddressFragment extends JqBaseFragment implements View.OnClickListener,
    AdapterView.OnItemClickListener {
  public static final String TAG = EnterAddressFragment.class.getSimpleName();
  @FieldBinding private PredictionAdapter adapter;
  @FieldBinding private ListContainerBinding binding;
  public StateHolder viewModel;
  public PlaceRequest entry;

  public static EnterAddressFragment newInstance(Bundle args) {
    EnterAddressFragment fragment = new EnterAddressFragment();
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Click, item-click and scroll handlers are all attached before entry is set, so they depend on
   * the whole method having run.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (ListContainerBinding) DataBinder.inflate(inflater, R.layout.fragment_destination_entry, container);
    binding.setClickHandler(new WeakClickListener(this));
    binding.setViewModel(viewModel);

    Context context = requireContext();
    adapter = new PredictionAdapter(context);
    binding.listView.setAdapter(adapter);
    binding.listView.setOnItemClickListener(new WeakItemClickListener(this));
    binding.listView.setOnScrollListener(new KeyboardHidingScrollListener(this));

    int icon = 0;
    String title = getString(R.string.title_set_destination);
    // An absent or unknown entryType falls to default: the title stays "set destination", no icon
    // is chosen and the header stays as laid out.
    switch (arguments.getString("entryType", "")) {
    case "home":
      icon = R.drawable.ic_home_black_24dp;
      title = getString(R.string.title_set_home);
      entry = new PlaceRequest("home");
      // For home and work the view model's enabled flag starts false and the header is shown until
      // predictions arrive.
      viewModel.enabled.set(false);
      binding.headerLayout.setVisibility(View.VISIBLE);
      break;
    case "work":
      icon = R.drawable.ic_work_black_24dp;
      title = getString(R.string.title_set_work);
      entry = new PlaceRequest("work");
      viewModel.enabled.set(false);
      binding.headerLayout.setVisibility(View.VISIBLE);
      break;
    default:
      entry = new PlaceRequest("address");
      break;
    }

    EventBus2.getInstance().post(new GestureName(title));
    return binding.root;
  }

  /**
   * The result is handled by LocationCallback2, which either posts the nearest place or shows a
   * dialog.
   */
  public final void requestLocation() {
    LocationManager2.getInstance().requestLocation(new LocationCallback2(this));
  }

  public final void showLocationDisabledDialog() {
    FileLogger.logWarning(TAG, "showLocationDisabledDialog # ");

    StatusDialogData dialogInfo = new StatusDialogData();
    dialogInfo.titleResId = R.string.invalid_location_title;
    dialogInfo.positiveButtonResId = R.string.btn_settings;
    dialogInfo.negativeButtonResId = R.string.btn_no;
    dialogInfo.messageResId = R.string.invalid_location_error;
    // Mode 1 means the negative button and dismissal leave the fragment in place.
    dialogInfo.listener = new DialogCallback(this, 1);
    // The dialog data goes to the base fragment as a Message with what 1000.
    Message message = new Message();
    message.what = 1000;
    message.obj = dialogInfo;
    sendMessage(message, false);
  }

  @Override
  public View getRootView2() {
    return binding.footerLayout;
  }

  /**
   * Injection runs before super.onAttach, so injected fields such as viewModel are set before
   * onCreateView binds them.
   */
  @Override public void onAttach(Context context) {
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
    return null;
  }

  @Override
  protected String getStatusMessage() {
    return null;
  }


  @Override
  public void onClick(View view) {
    // Clicks that arrive before the view is bound, or after binding is gone, are only logged.
    if (binding == null) {
      FileLogger.logError(TAG, "onClick[button_clear_text]: Data binding is null!");
      return;
    }

    int id = view.getId();
    if (id == R.id.buttonBack) {
      KeyboardHelper keyboardHelper = new KeyboardHelper(requireContext());
      keyboardHelper.setSoftInputVisible(view, false);
      mainActivity.onBackPressed();
    } else if (id == R.id.buttonLocation) {
      requestLocation();
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (binding == null) {
      FileLogger.logError(TAG, "onClick[button_clear_text]: Data binding is null!");
      return;
    }
    // With no network, a TriggerKindUtil event is posted and the tapped row is not used.
    if (!LocationSettingsUtils.isNetworkConnected(requireContext())) {
      EventBus2.getInstance().post(new TriggerKindUtil());
      return;
    }

    PlaceRequest triggerPair = (PlaceRequest) binding.listView.getItemAtPosition(position);
    EventBus2.getInstance().post(new TriggerPair(entry, triggerPair));
  }

  @SuppressWarnings("unused")
  @Subscribe
  public void onTextChangedEvent(TextChangedEvent textChangedEvent) {
    // The event is passed on through EventBus2, and the enabled flag tracks whether any text was
    // typed.
    EventBus2.getInstance().publish(textChangedEvent);
    viewModel.enabled.set(!TextUtils.isEmpty(textChangedEvent.text));
  }


  @SuppressWarnings("unused")
  @Subscribe public void onUpdateLocationPredictionsEvent(TriggerGroup group) {
    // A null adapter means onCreateView has not run yet, so binding and entry may not be set
    // either.
    if (group == null || adapter == null) {
      return;
    }

    adapter.clear();
    if (!group.triggers.isEmpty()) {
      adapter.addAll(group.triggers);
      adapter.notifyDataSetChanged();
      binding.headerLayout.setVisibility(View.GONE);

      // One result uses the single plural string; any other count uses items_found. For example, 3
      // results give getQuantityString(items_found, 3).
      if (adapter.getCount() == 1) {
        showToast(getResources().getQuantityString(R.plurals.items_found_single, adapter.getCount()));
      } else {
        showToast(getResources().getQuantityString(R.plurals.items_found, adapter.getCount()));
      }
    } else {
      // An empty result only changes the UI for home and work; for "address" it does nothing here.
      if ("home".equals(entry.category) || "work".equals(entry.category)) {
        binding.headerLayout.setVisibility(View.VISIBLE);
        showToast(getString(R.string.no_favorite_places_error));
      }
    }

    // Runs after every non-null event, whatever the result count.
    viewModel.enabled.set(false);

    // The dialog is only shown when there are no predictions and the group carries a non-empty
    // serial number.
    if (group.triggers.isEmpty() && !TextUtils.isEmpty(group.garmentSerialNumber)) {
      FileLogger.logDebug(TAG, "onUpdateLocationPredictionsEvent()# no location predictions available.");
      showLocationDisabledDialog();
    }
  }

  @Override
  public String getCurrentTrigger() {
    return "ENTER_ADDRESS_SCREEN";
  }
}
