/*
 * Shows one saved place: its address or coordinates, name, creation time, description and a static
 * map image. The user can edit the description, delete, share, open details, or go to the places
 * entry screen to move the pin. The place comes from the "data" argument in onActivityCreated2.
 * bindPlace pushes it into the views, and each change is stored through savePlace for the
 * signed-in user. onCreateView must run first, because it sets binding, userId and placeStore.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.Date;

public final class PlaceDetailFragment extends JqBaseFragment implements View.OnClickListener {
    public PlaceDetails place;
    public SummaryBindingBase binding;
    public DatabaseManager placeStore;
    private String userId;

    public static PlaceDetailFragment newInstance(Bundle args) {
        // A null argument becomes an empty Bundle, so the fragment always has arguments.
        if (args == null) {
            args = new Bundle();
        }
        PlaceDetailFragment fragment = new PlaceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
    public final String getCurrentTrigger() {
        return "Reflect Detailed Place Screen";
    }

    @Override
    protected final String getStatusMessage() {
        return null;
    }

    @Override
    public final View getRootView2() {
        return binding.contentRoot;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The user id and the store are captured here, and savePlace depends on both.
        userId = FirebaseAuth.getInstance().e.k();
        binding = (SummaryBindingBase) BindingInflater.inflate(inflater, R.layout.fragment_reflect_places_detail, container);
        placeStore = GearConfigManager.instance.getLocalDatabase();
        binding.setClickHandler(new WeakClickListener(this));
        binding.editText.setImeOptions(6);
        return binding.root;
    }

    @Override
    public final void onActivityCreated2(Bundle bundle) {
        super.onActivityCreated2(bundle);
        place = arguments.getParcelable("data");
        bindPlace();
        // A place with an empty name starts a nearby search for its coordinates, but only while
        // location is on. The results are gathered by PlacesResultCallback into items.
        if (place.getName().equals("")) {
            if (LocationSettingsUtils.isLocationEnabled(getContext())) {
                ArrayList items = new ArrayList();
                GoogleMapsService googlePlacesService = new GoogleMapsService(getContext());
                PlacesResultCallback callback = new PlacesResultCallback(this, items);
                googlePlacesService.searchNearbyPlaces(place.latitude, place.longitude, callback);
            }
        } else {
            binding.namePrompt.setText(getResources().getString(R.string.place_name_prompt));
        }
        setBackgroundFromArgs2();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 101:
                // Only request 101 with result code -1 is handled; the extras keys match those
                // PlaceConfigFragment puts in its intents.
                if (resultCode == -1) {
                    Bundle extras = intent.getExtras();
                    boolean z = extras.getBoolean("data_found");
                    // When "data_found" is true, the coordinates, address, name and icon come from
                    // the returned place. When it is false, only the typed name is taken, the icon
                    // is cleared, and the coordinates and address stay.
                    if (z) {
                        PlaceDetails placeDetails = (PlaceDetails) extras.getParcelable("data");
                        PlaceDetails place2 = place;
                        place2.latitude = placeDetails.latitude;
                        place2.longitude = placeDetails.longitude;
                        place2.setAddress(placeDetails.getAddress());
                        place.setName(placeDetails.getName());
                        place.setIcon(placeDetails.getIcon());
                    } else {
                        String string = extras.getString("data_name");
                        place.setName(string);
                        place.setIcon("");
                    }
                    // The place is rebound before saving, so the screen and the store show the
                    // same values.
                    bindPlace();
                    savePlace();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Inserts the current place under userId; this needs onCreateView to have run.
     */
    public final void savePlace() {
        placeStore.forUserAlwaysTogether(userId).insert(place);
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = (MainActivity) this.mainActivity;
        switch (view.getId()) {
            case R.id.back_button:
                // back_button goes through the activity's back handling, while place_back_button
                // pops this fragment directly.
                mainActivity.onBackPressed();
                return;
            case R.id.place_back_button:
                popFromBackstack2();
                return;
            case R.id.clear_text_button:
                binding.editText.setText("");
                return;
            case R.id.place_details_button:
                LocationSettingsUtils.openPlaceDetails(getContext(), place);
                return;
            case R.id.place_edit_button:
                // Switches to edit mode by showing the edit row and actions and hiding the
                // description and prompt. The description is copied into the field with the cursor
                // at the end, and the keyboard is shown; saveTypedName reverses this.
                binding.editRow.setVisibility(0);
                binding.descriptionText.setVisibility(8);
                binding.editActions.setVisibility(0);
                binding.namePrompt.setVisibility(8);
                SummaryBindingBase summaryBindingBase2 = binding;
                summaryBindingBase2.editText.setText(summaryBindingBase2.descriptionText.getText());
                binding.editText.setSelection(binding.editText.getText().length());
                hideKeyboard(binding.editText, true);
                return;
            case R.id.place_delete_button:
                GearItem gearStatus = getGarmentStatus();
                if (gearStatus != null) {
                    AnalyticsManager.getInstance(getContext()).onTagEvent(AnalyticsEvent.create(
                        gearStatus.garment.getVendorId(), gearStatus.garment.getProductId(),
                        gearStatus.garment.getSku(), "ACTIVITY_PLACES_EDIT_PIN", "tapped", "delete"));
                }
                // Nothing is deleted here; the confirmation dialog's positive button hands the
                // action to SavePlaceClickListener.
                SkinnedDialog dialog = new SkinnedDialog(getContext());
                dialog.setContentView(R.layout.skinned_dialog_save_place);
                dialog.setMessageText(getResources().getString(R.string.delete_place_dialog_message));
                dialog.setPositiveButton(getResources().getString(R.string.dialog_delete),
                    new SavePlaceClickListener(this));
                dialog.setNegativeButton(getResources().getString(R.string.dialog_cancel), SkinnedDialog.defaultListener);
                dialog.show();
                return;
            case R.id.place_save_name_button:
                saveTypedName();
                return;
            case R.id.place_edit_pin_button:
                // A pending typed name is saved first so it isn't lost when leaving for the entry
                // screen.
                saveTypedName();
                // The coordinates are written into this fragment's own arguments bundle, which
                // then becomes the entry screen's arguments.
                Bundle bundle = arguments;
                bundle.putDouble("lat", place.latitude);
                bundle.putDouble("lon", place.longitude);
                mainActivity.setFragmentByAction2("reflect_places_entry", bundle);
                return;
            case R.id.place_share_button:
                GearItem gearStatus2 = getGarmentStatus();
                if (gearStatus2 != null) {
                    AnalyticsManager.getInstance(getContext()).onTagEvent(AnalyticsEvent.create(
                        gearStatus2.garment.getVendorId(), gearStatus2.garment.getProductId(),
                        gearStatus2.garment.getSku(), "ACTIVITY_PLACES_EDIT_PIN", "tapped", "share"));
                }
                LocationSettingsUtils.sharePlace(getContext(), place, garmentSession.getActiveGearSerialNumber());
                return;
            default:
                return;
        }
    }

    /**
     * With no address, coordinates 37.42 and -122.08 show as "37.42, -122.08".
     */
    public final void bindPlace() {
        String address;
        if (place.getAddress() == null || place.getAddress().equals("")) {
            address = place.latitude + ", " + place.longitude;
        } else {
            address = place.getAddress();
        }
        binding.addressText.setText(address);
        binding.typeText.setText(place.getName());
        // The prompt text changes only for a non-empty name.
        if (place.getName() != null && !place.getName().isEmpty()) {
            binding.namePrompt.setText(getResources().getString(R.string.place_name_prompt));
        }
        Long createdTime = place.createdTime;
        if (createdTime != null) {
            String charSequence;
            // A time from today shows the "today" string. Older times show a relative span with a
            // minimum unit of one day (86400000 ms). Either text is combined with the formatted
            // time into place_time.
            if (DateUtils.isToday(createdTime.longValue())) {
                charSequence = getResources().getString(R.string.date_today);
            } else {
                charSequence = DateUtils.getRelativeTimeSpanString(createdTime.longValue(),
                    System.currentTimeMillis(), 86400000L).toString();
            }
            Resources resources = getResources();
            Object[] objArr = new Object[2];
            objArr[0] = charSequence;
            Context context = getContext();
            Date date = new Date(createdTime.longValue());
            // The start and end are the same instant, so a single moment is formatted.
            objArr[1] = DateUtils.formatDateRange(context, date.getTime(), date.getTime(), 1);
            binding.timeText.setText(resources.getString(R.string.place_time, objArr));
        }
        binding.descriptionText.setText(place.getDescription());
        StringBuilder sb = new StringBuilder();
        // The map URL is the base URL plus latitude, "%2C" (an encoded comma) and longitude.
        sb.append(PlacesAbility.GOOGLE_MAPS_MARKER_IMAGE_URL);
        sb.append(place.latitude);
        sb.append("%2C");
        sb.append(place.longitude);
        ImageTextUtils.loadImage(binding.mapImage, sb.toString(), R.drawable.img_map_placeholder);
        // The editor action listener is attached again on every bind.
        binding.editText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    public final void saveTypedName() {
        // Input that is blank after trimming is ignored, and edit mode stays open.
        if (binding.editText.getText().toString().trim().length() > 0) {
            GearItem gearStatus = getGarmentStatus();
            if (gearStatus != null) {
                AnalyticsManager.getInstance(getContext()).onTagEvent(AnalyticsEvent.create(
                    gearStatus.garment.getVendorId(), gearStatus.garment.getProductId(),
                    gearStatus.garment.getSku(), "ACTIVITY_PLACES_EDIT_PIN", "tapped", "type_in_name"));
            }
            binding.editActions.setVisibility(8);
            binding.namePrompt.setVisibility(0);
            hideKeyboard(binding.editText, false);
            binding.editRow.setVisibility(4);
            binding.descriptionText.setVisibility(0);
            SummaryBindingBase summaryBindingBase = binding;
            summaryBindingBase.descriptionText.setText(summaryBindingBase.editText.getText());
            // The description keeps the text untrimmed, although the check above trims it.
            place.setDescription(binding.editText.getText().toString());
            // The field is cleared only after its text has been copied to the description and the
            // place.
            binding.editText.setText("");
            savePlace();
        }
    }

    static {
        PlaceDetailFragment.class.getSimpleName();
    }
}
