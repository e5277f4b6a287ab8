/*
 * Lets the user pick or type a name for a place, starting from coordinates passed in the
 * arguments. On view creation it requests nearby places for those coordinates into the first list.
 * Typing in the header field sends autocomplete requests whose predictions fill the second list,
 * and tapping a row fetches that place's details. Choosing or naming a place ends in
 * onPlaceChosen, which stores the place for the current user and pops the fragment. The
 * toggles.isVisible flag, set by DestinationTextWatcher and PlacesResponseHandler, decides which
 * adapter a tapped row position is read from.
 */
package unnamed;

import android.content.Context;
import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

public final class PlaceConfigFragment extends JqBaseFragment
    implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = PlaceConfigFragment.class.getSimpleName();
    /**
     * Filled from nearby-search results (handler mode 1) and shown in firstList.
     */
    @FieldBinding
    public PlaceSuggestionAdapter resultsAdapter;
    /**
     * Filled from autocomplete predictions (handler mode 0) and shown in secondList.
     */
    @FieldBinding
    public PlaceSuggestionAdapter suggestionAdapter;
    @FieldBinding
    private ListPanelBinding binding;
    /**
     * Read from the "data" argument in onCreate2; the details handler overwrites its fields before
     * it is saved.
     */
    public PlaceDetails place;
    private final TextWatcher textWatcher;
    public AssistantUiState toggles;
    /**
     * Coordinates copied from the argument place; they center both the nearby search and each
     * autocomplete request.
     */
    private double longitude;
    private double latitude;
    /**
     * The most nearby results kept in resultsAdapter; set to 5 in the constructor.
     */
    public final int maxResults;

    public PlaceConfigFragment() {
        this.maxResults = 5;
        // The watcher holds this fragment and calls fetchSuggestions on every edit of the
        // destination field.
        this.textWatcher = new DestinationTextWatcher(this);
    }

    @Override
    public final String getCurrentTrigger() {
        return "REFLECT_PLACES_CONFIG_ENTRY_SCREEN";
    }

    @Override
    protected final String getStatusMessage() {
        return null;
    }

    @Override
    public final View getRootView2() {
        return binding.footer;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding = (ListPanelBinding) BindingInflater.inflate(
            inflater, R.layout.fragment_reflect_places_entry, container);
        binding.setClickHandler(new WeakClickListener(this));
        toggles = new AssistantUiState();
        toggles.title.set(getString(R.string.place_config_title));
        binding.setItem(toggles);
        binding.headerRow.container.addTextChangedListener(textWatcher);
        suggestionAdapter = new PlaceSuggestionAdapter(getContext());
        binding.secondList.setAdapter(suggestionAdapter);
        // While suggestionAdapter is empty, secondList shows binding.container in its place.
        binding.secondList.setEmptyView(binding.container);
        binding.secondList.setOnItemClickListener(new WeakItemClickListener(this));
        resultsAdapter = new PlaceSuggestionAdapter(getContext());
        binding.firstList.setAdapter(resultsAdapter);
        binding.firstList.setOnItemClickListener(new WeakItemClickListener(this));
        // Only the suggestion list hides the keyboard when it starts scrolling.
        binding.secondList.setOnScrollListener(new ScrollKeyboardHider(this));
        return binding.root;
    }

    @Override
    public final void onPause2() {
        super.onPause2();
        hideKeyboard(binding.headerRow.container, false);
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        EditText titleView = binding.headerRow.container;
        // Puts the cursor after any existing or restored text before the keyboard is shown.
        titleView.setSelection(titleView.getText().length());
        hideKeyboard(binding.headerRow.container, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        GoogleMapsService googlePlacesService = new GoogleMapsService(getContext());
        PlacesResponseHandler callback = new PlacesResponseHandler(this, 1);
        // Relies on latitude and longitude already set by onCreate2; the reply is parsed as nearby
        // results (mode 1).
        googlePlacesService.searchNearbyPlaces(latitude, longitude, callback);
    }

    /**
     * Despite its name, this shows the soft keyboard for view when show is true and hides it
     * otherwise. Focus is requested first either way, and a null view does nothing.
     */
    @Override
    public final void hideKeyboard(View view, boolean show) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            inputMethodManager.showSoftInput(view, 1);
            return;
        }
        IBinder windowToken = view.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    @Override
    public final void onCreate2(Bundle bundle) {
        super.onCreate2(bundle);
        // The "data" argument must hold a PlaceDetails, because the coordinates are read from it
        // at once.
        place = arguments.getParcelable("data");
        latitude = place.latitude;
        longitude = place.longitude;
    }

    @Override
    public final void onSaveInstanceState2(Bundle outState) {
        // The typed text is kept in the arguments under "_DESTINATION", and the whole arguments
        // bundle is saved under "args". Without a view only the bundle is saved.
        if (binding != null) {
            String obj = binding.headerRow.container.getText().toString();
            Bundle bundle = arguments;
            bundle.putString("_DESTINATION", obj);
        }
        outState.putBundle("args", arguments);
        super.onSaveInstanceState2(outState);
    }

    @Override
    public final void onClick(View v) {
        int i = v.getId();
        // skip_button keeps the entered text unchanged as the name, and only when it isn't blank
        // after trimming; "data_found" false marks that no lookup was made.
        if (i == R.id.skip_button) {
            String destination = binding.headerRow.container.getText().toString();
            if (!TextUtils.isEmpty(destination.trim())) {
                Intent intent = new Intent();
                intent.putExtra("data_found", false);
                intent.putExtra("data_name", destination);
                place.setName(destination);
                intent.putExtra("data", place);
                onPlaceChosen(intent);
            }
        } else if (i == R.id.clear_button) {
            if (binding.headerRow.container != null) {
                binding.headerRow.container.setText("");
            }
            // Returns the screen to the nearby-results choice that onItemClick reads.
            toggles.isVisible.set(true);
        } else if (i == R.id.back_button) {
            popFromBackstack2();
        } else if (i == R.id.remove_place_button) {
            // Unlike skip_button, this stores the trimmed text as the name.
            if (!TextUtils.isEmpty(binding.headerRow.container.getText())) {
                String string = binding.headerRow.container.getText().toString();
                place.setName(string.trim());
                Intent intent = new Intent();
                intent.putExtra("data_found", false);
                intent.putExtra("data", place);
                onPlaceChosen(intent);
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        ListPanelBinding listPanelBinding = binding;
        if (listPanelBinding == null) {
            FileLogger.logDebug(TAG, "onClick[button_clear_text]: Data binding is null!");
        } else if (!LocationSettingsUtils.isLocationEnabled(getContext())) {
            EventBus2.getDefault().post(new ImageUtils());
        } else {
            // The row position is read from the adapter chosen by isVisible, not from adapterView.
            // With isVisible true, position 2 is the third nearby result.
            if (toggles.isVisible.value) {
                // note holds the place_id that PlacesResponseHandler stored for the row.
                String note = ((StringPair) resultsAdapter.getItem(position)).note;
                onSelect(note);
            } else {
                String note2 = ((StringPair) suggestionAdapter.getItem(position)).note;
                onSelect(note2);
            }
            // The tap is logged only when a garment status is available.
            GearItem status = getGarmentStatus();
            if (status != null) {
                garmentStore.onTagEvent(AnalyticsEvent.create(status.garment.getVendorId(),
                    status.garment.getProductId(), status.garment.getSku(),
                    "ACTIVITY_PLACES_EDIT_PIN", "tapped", "tap_suggested_name"));
            }
        }
    }

    @Subscribe
    public void onShowNoInternetDialogEvent(ImageUtils noInternetDialogEvent) {
        if (noInternetDialogEvent == null) {
            return;
        }
        FileLogger.logDebug(TAG, "Displaying no-internet warning box");
        StatusDialogData errorDialogConfig = new StatusDialogData();
        errorDialogConfig.titleResId = R.string.destination_error_title;
        errorDialogConfig.messageResId = R.string.error_dialog_title;
        errorDialogConfig.positiveButtonResId = R.string.dialog_got_it;
        errorDialogConfig.listener = new NoInternetDialogListener(this);
        // The dialog config is passed as a Message with what set to 1000, and
        // NoInternetDialogListener handles its buttons.
        Message errorMessage = new Message();
        errorMessage.what = 1000;
        errorMessage.obj = errorDialogConfig;
        sendMessage(errorMessage, false);
    }

    public final void fetchSuggestions() {
        FileLogger.logDebug(TAG, "Destination text has changed.");
        // The text is URL-encoded so spaces or '&' can't break the query; "main st" becomes
        // "main%20st".
        String searchText = Uri.encode(binding.headerRow.container.getText().toString());
        GoogleMapsService googlePlacesService = new GoogleMapsService(getContext());
        double lat = latitude;
        double lon = longitude;
        // The one-argument constructor leaves mode at 0, so the reply is parsed as autocomplete
        // predictions.
        PlacesResponseHandler callback = new PlacesResponseHandler(this);
        String apiKey = googlePlacesService.apiKey;
        // The request asks for establishments only, within a radius of 805 around the stored
        // coordinates, and strictbounds limits results to that area.
        String url = new StringBuilder()
            .append(googlePlacesService.context.getString(R.string.maps_api_url)).append("maps/api/place/autocomplete/json?input=").append(searchText)
            .append("&location=").append(lat).append(",").append(lon)
            .append("&types=establishment&radius=805&strictbounds&key=").append(apiKey).toString();
        HttpRequestHelper.getInstance(googlePlacesService.context).sendRequest(url, callback);
    }

    public final void onPlaceChosen(Intent data) {
        String userId = FirebaseAuth.getInstance().e.k();
        Bundle extras = data.getExtras();
        // Without extras nothing is saved and the fragment stays open.
        if (extras != null) {
            place = extras.getParcelable("data");
            DatabaseManager placeStore = GearConfigManager.instance.getLocalDatabase();
            // The place is stored under the current user's id before the fragment is popped.
            placeStore.forUserAlwaysTogether(userId).insert(place);
            popFromBackstack2();
        }
    }

    /**
     * Requests details for one place_id; mode 2 makes the handler fill owner.place and call
     * onPlaceChosen.
     */
    private final void onSelect(String placeId) {
        GoogleMapsService googlePlaceService = new GoogleMapsService(getContext());
        PlacesResponseHandler searchCallback = new PlacesResponseHandler(this, 2);
        String apiKey = googlePlaceService.apiKey;
        String url = new StringBuilder()
            .append(googlePlaceService.context.getString(R.string.maps_api_url)).append("maps/api/place/details/json?placeid=").append(placeId)
            .append("&key=").append(apiKey).toString();
        HttpRequestHelper.getInstance(googlePlaceService.context).sendRequest(url, searchCallback);
    }
}
