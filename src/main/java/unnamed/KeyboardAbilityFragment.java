/*
 * Screen that binds one keyboard key to a garment gesture and advertises the phone as a Bluetooth
 * LE keyboard. onCreateView reads the ability action, garment serial and trigger UUID from the
 * arguments, builds two key grids, and restores the saved key; onResume2 then fills the view
 * model. Assigning needs a chosen key and goes either through handleIconDrop with an
 * AdvertisingStartListener or straight to startAdvertising, which advertises when supported, saves
 * the key and assigns the ability. Unassigning clears the saved key, stops advertising and
 * unassigns. An assigned event marks the state and leaves the screen.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import org.greenrobot.eventbus.Subscribe;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.jacquard.app.JQAbilityApplication;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

public final class KeyboardAbilityFragment extends JqBaseFragment implements View.OnClickListener, ItemListener {
    private static final String TAG = KeyboardAbilityFragment.class.getSimpleName();
    public AbilityManager2 assignmentManager2;
    private String action;
    private String garmentSerial;
    private PlaceEditor abilityRecord;
    public OptionsAdapter buttonAdapter;
    private HidController bleAdvertiser;
    public OptionsAdapter keyAdapter;
    public final KeyboardViewModel stateModel = new KeyboardViewModel();
    /**
     * -1 means no key is chosen; the assign button refuses to proceed in that state.
     */
    public int keyboardKey = -1;
    @FieldBinding
    public KeyboardBinding binding;
    String triggerUuid;
    private PreferencesStore prefs;
    /**
     * Both runnables go to the header transition built in onCreateView.
     */
    private final Runnable onAssignedRunnable = new TextUpdateRunnable2(this, 1);
    private final Runnable onFailedRunnable = new TextUpdateRunnable2(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // getArguments must be non-null. If any of the three strings is missing, the view is null
        // and binding and prefs stay unset.
        this.action = this.getArguments().getString("ACTION");
        this.garmentSerial = this.getArguments().getString("GARMENT_SERIAL");
        this.triggerUuid = this.getArguments().getString("TRIGGER_UUID");
        this.bleAdvertiser = HidController.getInstance();
        if (this.action == null || this.garmentSerial == null || this.triggerUuid == null) {
            FileLogger.logError(TAG, "Fragment started without ability, trigger, or garment uuid");
            return null;
        }
        this.prefs = new PreferencesStore(JQAbilityApplication.appContext);
        this.binding = (KeyboardBinding) DataBinder.inflate(layoutInflater, R.layout.fragment_ble_keyboard, viewGroup);
        this.binding.setViewModel(this.stateModel);
        // Restores the value written by saveKeyboardKey, or -1 when none was saved.
        this.keyboardKey = this.prefs.prefs.getInt("KEYBOARD_KEY", -1);
        ArrayList<KeyboardKey> optionsList = new ArrayList<>();
        // The middle argument is the key's code, in the same scheme as the arrow keys below.
        optionsList.add(KeyboardKey.of(R.string.keyboard_key_tab, 83, R.string.keyboard_key_tab));
        optionsList.add(KeyboardKey.of(R.string.keyboard_key_enter, 73, R.string.keyboard_key_enter));
        optionsList.add(KeyboardKey.of(R.string.keyboard_key_delete, 70, R.string.keyboard_key_delete));
        optionsList.add(KeyboardKey.of(R.string.keyboard_key_escape, 78, R.string.keyboard_key_escape));
        optionsList.add(KeyboardKey.of(R.string.keyboard_key_backspace, 75, R.string.keyboard_key_backspace));
        optionsList.add(KeyboardKey.of(R.string.keyboard_key_space, 74, R.string.keyboard_key_space));
        this.binding.secondaryList.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        this.keyAdapter = new OptionsAdapter(this.getActivity(), optionsList, false);
        this.keyAdapter.listener = this;
        // Both grids get the same saved value as their selected position.
        this.keyAdapter.selectedPosition = this.keyboardKey;
        this.binding.secondaryList.setAdapter(this.keyAdapter);
        // Arrow keys, given as HID keyboard usage codes
        ArrayList<KeyboardKey> arrayList = new ArrayList<>();
        arrayList.add(KeyboardKey.of(R.drawable.ic_key_up, 80, R.string.key_up));
        arrayList.add(KeyboardKey.of(R.drawable.ic_key_left, 79, R.string.key_left));
        arrayList.add(KeyboardKey.of(R.drawable.ic_key_right, 82, R.string.key_right));
        arrayList.add(KeyboardKey.of(R.drawable.ic_key_down, 81, R.string.key_down));
        this.binding.primaryList.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        this.buttonAdapter = new OptionsAdapter(this.getActivity(), arrayList, true);
        this.buttonAdapter.listener = this;
        this.buttonAdapter.selectedPosition = this.keyboardKey;
        this.binding.primaryList.setAdapter(this.buttonAdapter);
        this.binding.setClickListener(new WeakClickListener(this));
        this.binding.coordinatorLayout.setAccessibilityDelegate(new FocusAccessibilityDelegate2(this));
        this.binding.collapsingHeader.rootLayout.bringToFront();
        CollapsingHeaderBinding collapsingHeader = binding.collapsingHeader;
        // Header collapse offsets drive a transition between the caption and the header root, with
        // the two runnables passed in.
        collapsingHeader.appBar.addOnOffsetChangedListener(this.createTransition(collapsingHeader.captionView, collapsingHeader.rootLayout, onAssignedRunnable, onFailedRunnable));
        return this.binding.root;
    }

    /**
     * commit writes synchronously. prefs is set only after onCreateView passes its argument check,
     * so this must not run before that.
     */
    public final void saveKeyboardKey() {
        int key = this.keyboardKey;
        PreferencesStore prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.prefs.edit();
        editor.putInt("KEYBOARD_KEY", key);
        editor.commit();
    }

    /**
     * Returns false until onResume2 has created the record; after that, it asks the manager about
     * the record's place name with this trigger UUID.
     */
    public final boolean isAbilityAssigned() {
        if (this.abilityRecord == null) {
            return false;
        }
        AbilityManager2 manager = this.assignmentManager2;
        PlaceEditor record = this.abilityRecord;
        String uuid = this.triggerUuid;
        return manager.hasAssignmentLegacy(record.placeName, uuid);
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        if (this.abilityRecord == null) {
            this.abilityRecord = new PlaceEditor(this.action);
        }
        if (this.abilityRecord == null) {
            return;
        }
        // Fills the view model each resume; gestureAssigned reflects the assignment state at that
        // moment.
        this.stateModel.title.e(this.getString(R.string.keyboard_title));
        this.stateModel.subtitle.e(this.getString(R.string.keyboard_subtitle));
        this.stateModel.gestureLiveData.e(DialogHelper.findEntryById(this.triggerUuid));
        this.stateModel.description.e(this.getText(R.string.tips_description).toString());
        this.stateModel.shortDescription.e(this.getText(R.string.keyboard_short_description).toString());
        this.stateModel.gestureAssigned.e(this.isAbilityAssigned());
    }

    @Override
    protected final String getStatusMessage() {
        // Builds "<ability name> <suffix>"; the builder's capacity is both parts plus one for the
        // space.
        String abilityName = DialogHelper.findAbilityById(this.action).getAbility_data().getAbility_name();
        String activated = this.getString(R.string.ability_activated_suffix);
        StringBuilder sb = new StringBuilder(1 + String.valueOf(abilityName).length() + String.valueOf(activated).length());
        sb.append(abilityName).append(" ").append(activated);
        return sb.toString();
    }

    @Override
    public final View getRootView2() {
        return this.binding.coordinatorLayout;
    }

    @Override
    public final String getCurrentTrigger() {
        return this.getString(R.string.keyboard_title);
    }

    /**
     * Sticky, so an event posted before this screen subscribed is still delivered. It marks the
     * gesture assigned and pops the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent abilityAssignedEvent) {
        this.stateModel.gestureAssigned.e(true);
        this.popFromBackstack2();
    }

    @Override
    public final void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are set before the base
        // fragment attaches.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Unassign: removes the saved key, posts a stop task on the peripheral's main handler, and
        // clears the delegate so a second stop finds nothing; then it unassigns the ability.
        if (id == R.id.trigger_update_button) {
            SharedPreferences.Editor editor = this.prefs.prefs.edit();
            editor.remove("KEYBOARD_KEY");
            editor.commit();
            FileLogger.logDebug(TAG, "Keyboard ability unassigned # stop advertising");
            HidController advertiser = this.bleAdvertiser;
            FileLogger.logDebug(HidController.TAG, "Stop Advertising");
            BleHidPeripheral peripheral = advertiser.delegate;
            if (peripheral != null) {
                peripheral.mainHandler.post(new AdvertiseTask(peripheral));
                advertiser.delegate = null;
            }

            this.unassignAbility(this.action);
        } else if (id == R.id.keyboard_assign_button) {
            if (this.keyboardKey == -1) {
                Toast.makeText(this.getActivity(), this.getString(R.string.keyboard_unavailable), 0).show();
                return;
            }

            AdvertisingStartListener startListener = new AdvertisingStartListener(this);
            // When handleIconDrop returns false, advertising starts now. Otherwise the listener
            // starts it once setRange reports an end value of 1.
            if (!this.handleIconDrop(this.action, this.triggerUuid, startListener)) {
                this.startAdvertising();
            }
        } else if (id == R.id.tuner_close_button) {
            this.popFromBackstack2();
        }
    }

    /**
     * Support needs the Bluetooth LE feature, an adapter, and multiple-advertisement support; any
     * exception during the first check counts as unsupported.
     */
    public final void startAdvertising() {
        FileLogger.logDebug(TAG, "Keyboard ability assigned # start advertising");
        HidController advertiser = this.bleAdvertiser;
        Context context = this.getActivity();

        // Advertising needs Bluetooth LE and an adapter that supports multiple advertisement
        boolean supported;
        try {
            supported = context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le") && ((BluetoothManager) context.getSystemService("bluetooth")).getAdapter() != null;
        } catch (Throwable e) {
            supported = false;
        }
        if (supported) {
            BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService("bluetooth")).getAdapter();
            supported = adapter != null && adapter.isMultipleAdvertisementSupported();
        }

        if (!supported) {
            FileLogger.logError(HidController.TAG, "HID Not supported on this device");
        } else {
            FileLogger.logDebug(HidController.TAG, "Start Advertising");
            advertiser.delegate = new HidDelegate(context);
            BleHidPeripheral peripheral = advertiser.delegate;
            // The name is cut to 20 bytes of UTF-8. The fixed name is 17 bytes, so it is used
            // unchanged.
            byte[] nameBytes = "Jacquard Keyboard".getBytes(StandardCharsets.UTF_8);
            if (nameBytes.length > 20) {
                byte[] bytes = Arrays.copyOf(nameBytes, 20);
                peripheral.deviceName = new String(bytes, StandardCharsets.UTF_8);
            } else {
                peripheral.deviceName = "Jacquard Keyboard";
            }

            peripheral = advertiser.delegate;
            peripheral.mainHandler.post(new AdvertiseTask(peripheral, 1));
        }

        // The key is saved and the ability assigned even when the device is not supported and
        // nothing is advertised.
        this.saveKeyboardKey();
        this.assignAbility(this.action, this.triggerUuid, null);
    }
}
