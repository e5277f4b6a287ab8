/*
 * Container screen for choosing a destination. Its search field drives a Places autocomplete query
 * biased to the last device location, and its inner slot switches between SetDestinationFragment
 * and EnterAddressFragment. Text changes run updateDestinationSearch. When no location is cached,
 * that method first waits for a fix through DestinationLocationListener. When a check fails, it
 * shows a dialog that LocationDialogListener answers. Results return through PlacesSuccessListener
 * as a bus event, and a chosen item is finished by DestinationEditorActionListener. The typed text
 * lives in the arguments under "_DESTINATION" and is saved under "args" for recreation.
 */
package unnamed;

import android.content.Context;
import org.greenrobot.eventbus.Subscribe;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.jacquard.app.JQAbilityApplication;

import org.greenrobot.eventbus.ThreadMode;

public final class DestinationEntryFragment extends JqBaseFragment implements View.OnClickListener {
    public static final String TAG = DestinationEntryFragment.class.getSimpleName();
    /**
     * Created in j; every autocomplete query goes through this client.
     */
    PlacesClient placesClient;
    /**
     * Arguments as they were in j, passed to the first SetDestinationFragment shown from J.
     */
    private Bundle savedArgs;
    private TextInputState2 viewModel;
    public PlaceEditor addressStore;
    /**
     * Set by onLocationItemSelectedEvent; the editor action listener then overwrites its name and
     * address and saves it.
     */
    public PlaceRequest selectedAddress;
    /**
     * Session token of the latest query; it is closed before each new query starts.
     */
    private SessionToken currentRequest;
    @FieldBinding
    public SearchBarContainerBinding binding;
    /**
     * Obtained in J; its updates are removed in l.
     */
    public LocationManager locationManager = null;
    /**
     * Fix cached by the location listener; while it is null, each search first requests updates
     * and waits.
     */
    public Location lastLocation = null;
    /**
     * Set when updates are requested; the listener reruns the search only while this is true and
     * clears it afterwards.
     */
    public boolean waitingForLocation = false;
    /**
     * True after a show-entry event, so an emptied field keeps the address fragment;
     * showSearchFragment resets it.
     */
    public boolean entryShown = false;
    /**
     * Set in k; after that, updateDestinationSearch returns at once and search results are no
     * longer posted.
     */
    public boolean destroyed = false;
    public final LocationListener locationListener = new DestinationLocationListener(this);
    private final TextWatcher textWatcher = new DestinationTextWatcher2(this);
    private final TextView.OnEditorActionListener editorActionListener = new DestinationEditorActionListener(this);

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.closeIcon) {
            GearItem gearItem = getGarmentStatus();
            if (gearItem != null) {
                AnalyticsEvent obj = AnalyticsEvent.create(
                        gearItem.garment.getVendorId(),
                        gearItem.garment.getProductId(),
                        gearItem.garment.getSku(),
                        "CANCEL_SET_DESTINATION",
                        "Set destination cancel tapped",
                        null);
                garmentStore.onTagEvent(obj);
            }
            // From the address fragment, close goes back to the search fragment. With any other
            // inner fragment the whole screen pops, and with no inner fragment nothing happens.
            Fragment fragment = G().findFragmentById(R.id.outlineInputFieldFragment);
            if (fragment != null) {
                if (fragment instanceof EnterAddressFragment) {
                    showSearchFragment(null);
                    return;
                }

                popFromBackstack2();
                return;
            }
            return;
        } else if (id == R.id.clearInputImageView) {
            clearText();
        }
    }

    // clear text
    private void clearText() {
        // The binding is null before J has run.
        if(binding != null) {
            binding.searchBar.container.setText("");
        }
    }

    public final void showSearchFragment(Bundle bundle) {
        // Clears entryShown and puts a new SetDestinationFragment in the inner slot; a null bundle
        // gives it no arguments.
        entryShown = false;
        FragmentTransaction transaction = G().beginTransaction();
        Fragment fragment = new SetDestinationFragment();
        fragment.setArguments(bundle);
        transaction.u(R.id.outlineInputFieldFragment, fragment);
        transaction.i();
    }

    @Override
    public final View getRootView2() {
        return binding.container;
    }

    @Override
    public final String getCurrentTrigger() {
        return "DESTINATION_CONFIG_CONTAINER_SCREEN";
    }

    public final void updateDestinationSearch() {
        Location lastKnownLocation;
        double latitude;
        double longitude;
        LatLng latLng;
        Context context = getContext();
        // No search runs when there is no context or after k has run.
        if (context == null || destroyed) {
            return;
        }
        FileLogger.logWarning(TAG, "Destination text has changed.");
        // If location is ready but no fix is cached, updates are requested and the method returns.
        // DestinationLocationListener calls it again when a fix arrives, because
        // waitingForLocation is set.
        if (LocationUtil.ensureLocationReady(context)) {
            lastKnownLocation = lastLocation;
            if (lastKnownLocation == null) {
                FileLogger.logDebug(TAG, "GPS is enabled. Registering Location Updates");
                waitingForLocation = true;
                FileLogger.logVerbose(TAG, "Register for Location Updates ..");
                // Removing the listener first keeps a single registration when the text changes
                // several times before a fix arrives.
                locationManager.removeUpdates(locationListener);
                Criteria criteria = new Criteria();
                criteria.setAccuracy(1);
                criteria.setAltitudeRequired(false);
                criteria.setBearingRequired(false);
                criteria.setCostAllowed(false);
                criteria.setPowerRequirement(1);
                criteria.setSpeedRequired(false);
                // Asks for updates every 2500 ms or after 1 m of movement, delivered on the main
                // looper.
                locationManager.requestLocationUpdates(2500L, 1.0f, criteria, locationListener, Looper.getMainLooper());
                return;
            }
        } else {
            FileLogger.logDebug(TAG, "Show Location Dialog Now");
            // When location is not ready, the disabled dialog is shown if permission is granted;
            // otherwise only a refresh message is sent.
            if (LocationHelper.hasLocationPermission(getContext())) {
                showLocationDisabledDialog();
                return;
            }
            sendRefreshMessage();
            return;
        }
        // When LocationSettingsUtils.isEnabled returns false, the no-internet dialog data is sent
        // with false and no query is made.
        if (!LocationSettingsUtils.isEnabled(context)) {
            showNoInternetDialog(false);
            return;
        }
        if (destroyed) {
            sendRefreshMessage();
            return;
        } else {
            // Sends the same dialog data with true, then goes on to query.
            showNoInternetDialog(true);
            latitude = lastKnownLocation.getLatitude();
            longitude = lastKnownLocation.getLongitude();
            latLng = new LatLng(latitude, longitude);
            latitude = lastKnownLocation.getLatitude();
            longitude = lastKnownLocation.getLongitude();
            // Both corners are the same point, so the bounds shrink to the cached location, for
            // example (48.1, 11.5) to (48.1, 11.5).
            LatLngBounds bounds = new LatLngBounds(latLng, new LatLng(latitude, longitude));
            RectangularBounds bounds1 = makeBounds(bounds);
            String text = binding.searchBar.container.getText().toString();
            // The previous session token is closed, so each query runs under a new one.
            if (currentRequest != null) {
                currentRequest.close();
            }
            currentRequest = new SessionToken();
            UuidDescriptor uuid = UuidDescriptor.create();
            FindAutocompleteRequestBuilder builder = FindAutocompleteRequest.newBuilder();
            builder.bounds = bounds1;
            builder.uuid = uuid;
            builder.sessionToken = currentRequest.token;
            builder.query = text;
            FindAutocompleteRequest request = builder.build();
            Task task = placesClient.findAutocompletePredictions(request);
            // The listener keeps the text the query was built from, so results are posted together
            // with it.
            task.addOnSuccessListener(new PlacesSuccessListener(this, text));
            task.addOnFailureListener(PlacesErrorListener.INSTANCE);
        }
    }

    private final String getSavedDestination() {
        // Returns an empty string when no destination has been stored.
        return arguments.getString("_DESTINATION", "");
    }

    /**
     * Builds dialog data with a mode 0 LocationDialogListener and sends it as a message with what
     * set to 1000; the flag goes on to sendMessage unchanged.
     */
    private final void showNoInternetDialog(boolean dismiss) {
        FileLogger.logWarning(TAG, "Displaying no-internet warning box");
        StatusDialogData config = new StatusDialogData();
        config.titleResId = R.string.destination_error_title;
        config.negativeButtonResId = R.string.dialog_no;
        config.positiveButtonResId = R.string.dialog_got_it;
        config.messageResId = R.string.error_dialog_title;
        config.listener = new LocationDialogListener(this);
        Message message = new Message();
        message.what = 1000;
        message.obj = config;
        sendMessage(message, dismiss);
    }

    /**
     * Puts an EnterAddressFragment in the inner slot for the given entry type and destination; for
     * "home" or "work", in any letter case, the search field is cleared first.
     */
    public final void showEntryFragment(String entryType, String destination) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentName", "destinationEntry");
        bundle.putString("entryType", entryType);
        bundle.putString("_DESTINATION", destination);
        if (entryType.equalsIgnoreCase("home") || entryType.equalsIgnoreCase("work")) {
            clearText();
        }
        FragmentTransaction fragmentTransaction = G().beginTransaction();
        Fragment addressFragment = EnterAddressFragment.newInstance(bundle);
        fragmentTransaction.u(R.id.outlineInputFieldFragment, addressFragment);
        fragmentTransaction.i();
    }

    /**
     * Clears waitingForLocation and sends dialog data whose mode 1 listener rechecks location on
     * the positive button and pops the screen on the negative one.
     */
    public final void showLocationDisabledDialog() {
        FileLogger.logWarning(TAG, "showLocationDisabledDialog # ");
        waitingForLocation = false;
        StatusDialogData config = new StatusDialogData();
        config.titleResId = R.string.location_dialog_title;
        config.positiveButtonResId = R.string.dialog_got_it;
        config.negativeButtonResId = R.string.dialog_no;
        config.messageResId = R.string.location_dialog_message;
        config.listener = new LocationDialogListener(this, 1);
        Message message = new Message();
        message.what = 1000;
        message.obj = config;
        sendMessage(message, false);
    }

    @Override
    public final void aa() {
        super.aa();
        // Created here only when no store has been set yet.
        if (addressStore == null) {
            addressStore = new PlaceEditor();
        }
        EditText editText = binding.searchBar.container;
        // Puts the cursor at the end of any restored text before the keyboard opens.
        editText.setSelection(editText.getText().length());
        KeyboardHelper keyboardHelper = new KeyboardHelper(getContext());
        EditText editText2 = binding.searchBar.container;
        keyboardHelper.setSoftInputVisible(editText2, true);
    }

    @Override
    public final void Z() {
        super.Z();
        KeyboardHelper keyboardHelper = new KeyboardHelper(getContext());
        EditText editText = binding.searchBar.container;
        keyboardHelper.setSoftInputVisible(editText, false);
    }

    @Override
    public final void j(Bundle bundle) {
        super.j(bundle);
        savedArgs = arguments;
        // Places is set up once per process with the application key; a new client is created on
        // every j.
        if(!Places.isInitialized()) {
            Places.initialize(
                JQAbilityApplication.appContext, JQAbilityApplication.getApiKey());
        }
        placesClient = Places.createClient(
            JQAbilityApplication.appContext);
    }

    @Override
    public final void k() {
        // Set before the superclass call so that later location callbacks and Places results find
        // the fragment marked destroyed.
        destroyed = true;
        super.k();
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // On recreation, the saved text is copied back into the current arguments from the "args"
        // bundle stored by m.
        if (bundle != null) {
            onSelect(bundle.getBundle("args").getString("_DESTINATION"));
        }
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        binding = (SearchBarContainerBinding) DataBinder.inflate(inflater, R.layout.fragment_destination_config_container, group);
        viewModel = new TextInputState2();
        viewModel.text.e(getResources().getString(R.string.destination_hint));
        binding.setClickHandler(this);
        // The search fragment is shown and any saved text is restored before the watcher and
        // editor listener are attached, so restoring the text does not start a search.
        showSearchFragment(savedArgs);
        String savedDestination = getSavedDestination();
        if (!TextUtils.isEmpty(savedDestination)) {
            EditText container = binding.searchBar.container;
            container.setText(getSavedDestination());
            viewModel.hint.e(savedDestination);
        }
        setBackgroundFromArgs2();
        binding.searchBar.container.addTextChangedListener(textWatcher);
        binding.searchBar.container.setOnEditorActionListener(editorActionListener);
        binding.setViewModel(viewModel);
        return binding.root;
    }

    @Override
    public final void l() {
        LocationManager locationManager = this.locationManager;
        // Location updates are removed whenever l runs, whether or not a fix is still awaited.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.l();
    }

    @Override
    public final void m(Bundle outState) {
        // The binding can be null here, in which case only the existing arguments are saved.
        if (binding != null) {
            onSelect(binding.searchBar.container.getText().toString());
        }
        outState.putBundle("args", arguments);
        super.m(outState);
    }

    /**
     * Sticky, so the last posted PlaceSelectedEvent is delivered even if it came before
     * registration. Setting the text also runs the text watcher, and an event not marked selected
     * presses back as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddressChangedEvent(PlaceSelectedEvent event) {
        binding.searchBar.container.setText(event.place.name);
        EditText editText = binding.searchBar.container;
        editText.setSelection(editText.getText().length());
        if (!event.selected) {
            mainActivity.onBackPressed();
        }
    }

    @Subscribe
    public void onLocationItemSelectedEvent(TriggerPair event) {
        if (event == null) {
            return;
        }
        selectedAddress = event.primaryTrigger;
        binding.searchBar.container.setTag(event.relatedTrigger);
        binding.searchBar.container.onEditorAction(6);
    }

    @Override
    public final void onPermissionsResultEvent(ConfigEntry entry) {
        if (entry.name.equals("android.permission.ACCESS_FINE_LOCATION")) {
            if (!entry.visible) {
                showLocationDisabledDialog();
            } else {
                updateDestinationSearch();
            }
        }
    }

    @Subscribe
    public void onShowDestinationEntryEvent(KeyValuePair keyValuePair) {
        if (keyValuePair == null) {
            return;
        }
        // Marks the entry as shown before switching, so emptying the field later keeps the address
        // fragment.
        entryShown = true;
        showEntryFragment(keyValuePair.key, keyValuePair.value);
    }

    @Subscribe
    public void onShowNoInternetDialogEvent(TriggerKindUtil event) {
        if (event == null) {
            return;
        }
        showNoInternetDialog(false);
    }

    @Subscribe
    public void onUpdateDestinationEntryUIEvent(GestureName event) {
        if (event == null) {
            return;
        }
        // The hint is replaced with the event's value; the text itself is left unchanged.
        binding.searchBar.container.setHint(event.value);
    }

    @Override
    protected final String getStatusMessage() {
        return null;
    }

    public final void onSelect(String s) {
        // Stores the text in the arguments bundle that m saves under "args".
        arguments.putString("_DESTINATION", s);
    }

    /**
     * Copies both corners into a RectangularBounds. A missing corner throws NullPointerException naming that
     * corner.
     */
    private static RectangularBounds makeBounds(LatLngBounds latLngBounds) {
        LatLng latLng;
        LatLngBoundsBuilder latLngBoundsBuilder = new LatLngBoundsBuilder();
        latLng = latLngBounds.a;
        if (latLng == null) {
            throw new NullPointerException("Null southwest");
        }
        latLngBoundsBuilder.southwest = latLng;
        latLng = latLngBounds.b;
        if (latLng == null) {
            throw new NullPointerException("Null northeast");
        }
        latLngBoundsBuilder.northeast = latLng;
        if (latLngBoundsBuilder.southwest == null || latLngBoundsBuilder.northeast == null) {
            StringBuilder sb = new StringBuilder();
            if (latLngBoundsBuilder.southwest == null) {
                sb.append(" southwest");
            }
            if (latLngBoundsBuilder.northeast == null) {
                sb.append(" northeast");
            }
            String valueOf = String.valueOf(sb);
            throw new IllegalStateException("Missing required properties:" + valueOf);
        }
        return new RectangularBounds(latLngBoundsBuilder.southwest, latLngBoundsBuilder.northeast);
    }

}
