/*
 * Firmware version screen for the active gear. onCreateView turns the gear's components into an
 * optional and a mandatory message and requests update images when the arguments say an update
 * exists. It also seeds viewState from the manager's stored update state. The images return
 * through UpdateVersionsSubscriber and VersionListRunnable, which fill updateInfoList, productName
 * and tagVersion. The update button then runs ProductNameSubscriber and MandatoryUpdateListener to
 * queue the update. Firmware state events and gear changes keep the loading flag and subtitle
 * current. The handler carries every posted dialog or navigation step onto the thread that built
 * the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FirmwareUpdateFragment extends JqBaseFragment implements View.OnClickListener, GearConnectionListener {

    /**
     * This log tag is shared with the subscriber and listener classes that act for this fragment.
     */
    public static final String TAG = FirmwareUpdateFragment.class.getSimpleName();
    @FieldBinding
    private AbilityTileBaseBinding binding;
    public JqDevice device;
    public ResourceProvider dialogFactory;
    public UpgradeDialogView dialogHelper;
    public EventBus2 firmwareEventHandler;
    private GearItem deviceState;
    public GearManager eventBus;
    /**
     * Stays null until onCreateView. showUpdateDialog and the version subscriber post to it, so
     * both need the view to exist first, and k drops whatever is still pending.
     */
    public Handler handler = null;
    /**
     * Both flags are read from the arguments in j, and a missing key reads as false.
     */
    public boolean isTagUpdateAvailable;
    public boolean isUpdateAvailable;
    private String mandatoryUpdateMessage;
    private String optionalUpdateMessage;
    /**
     * VersionListRunnable fills productName and tagVersion, and the update menu dialog shows them.
     * While productName is still empty, the dialog leaves out its version line.
     */
    public String productName = "";
    public String tagVersion = "";
    public FirmwareUpdateManager updateManager;
    private Subscription updateSubscription;
    /**
     * Stays null until VersionListRunnable runs, and ProductNameSubscriber queues nothing while it
     * is null or empty.
     */
    public List<ImageInfo2> updateInfoList;
    public ProductNameFetcher updateService;
    public final AssignmentStateHolder viewState = new AssignmentStateHolder();

    public FirmwareUpdateFragment() {
    }

    /**
     * A null bundle becomes an empty one, so getArguments in j returns a bundle and both flags
     * read false.
     */
    public static FirmwareUpdateFragment newInstance(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        FirmwareUpdateFragment fragment = new FirmwareUpdateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void j(Bundle bundle) {
        super.j(bundle);
        Bundle arguments = getArguments();
        isUpdateAvailable = arguments.getBoolean("IS_UPDATE_AVAILABLE");
        isTagUpdateAvailable = arguments.getBoolean("IS_TAG_UPDATE_AVAILABLE");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (AbilityTileBaseBinding) DataBinder.inflate(layoutInflater, R.layout.fragment_firmware_version, viewGroup);
        deviceState = GearManager.getInstance().getGearBySerial(garmentSession.getActiveGearSerialNumber());
        // device is assigned only once deviceState is non-null and in state 1. Otherwise device
        // keeps its earlier value and no message is built.
        if (!(deviceState == null || deviceState.getState() != 1 || (device = deviceState.device) == null)) {
            for (Component component : device.getDevicesView()) {
                // A component with a nonzero detachCount sets the optional message and any other
                // sets the mandatory one. Each component overwrites the one before, so the last of
                // each kind wins. For example, a detached component whose revision prints as 12
                // leaves optionalUpdateMessage as "12 ".
                if (component.detachCount != 0) {
                    String valueOf = String.valueOf(component.revision);
                    optionalUpdateMessage = new StringBuilder(String.valueOf(valueOf).length() + 1).append(valueOf).append(" ").toString();
                } else {
                    String valueOf2 = String.valueOf(component.revision);
                    String string = getString(R.string.firmware_auto_update);
                    // The capacity is the exact length of revision, space and auto-update text:
                    // revision "7" with a 10-character string gives 1 + 1 + 10 = 12.
                    mandatoryUpdateMessage = new StringBuilder(String.valueOf(valueOf2).length() + 1 + String.valueOf(string).length()).append(
                            valueOf2).append(" ").append(string).toString();
                }
            }
        }
        binding.setItem(viewState);
        binding.setClickListener(new WeakClickListener(this));
        eventBus.addGearUpdateListener(this);
        handler = new Handler();
        if (isUpdateAvailable) {
            JqDevice jqDevice = device;
            if (jqDevice == null) {
                FileLogger.logDebug(TAG, "getUpdateVersions() device is null");
            } else {
                // Only a non-null device is queried, and UpdateVersionsSubscriber handles the
                // resulting list.
                updateSubscription = updateManager.getUpdatesForDevice(jqDevice).subscribe(new UpdateVersionsSubscriber(this));
            }
            // The note is appended only when some detached component produced a message, so "12 "
            // becomes "12 " followed by the firmware_update_note text.
            if (!TextUtils.isEmpty(optionalUpdateMessage)) {
                optionalUpdateMessage = String.valueOf(optionalUpdateMessage).concat(String.valueOf(getString(R.string.firmware_update_note)));
            }
        }
        // The title is null when no detached component was seen.
        viewState.title.set(optionalUpdateMessage);
        if (isTagUpdateAvailable) {
            // enabled is only ever set true here, so without a tag update it keeps its initial
            // value.
            viewState.message.set(mandatoryUpdateMessage);
            viewState.enabled.set(true);
        }
        JqDevice currentDevice = device;
        GearItem gearItem = deviceState;
        // The lookup uses the device address and the garment serial, with an empty string for
        // whichever is missing. onFirmwareUpdateStateEvent builds its key from the same pair.
        FirmwareUpdateState2 state = updateManager.getUpdateState(currentDevice != null ? currentDevice.getAddress() : "",
                gearItem != null ? gearItem.garment.getSerialNumber() : "");
        FileLogger.logDebug(TAG, new StringBuilder(String.valueOf(state).length() + 13).append("currentState:").append(String.valueOf(state))
                .toString());
        // Only IN_PROGRESS shows loading and the updating subtitle. Every other state, null
        // included, shows the update-available subtitle.
        viewState.loading.set(state == FirmwareUpdateState2.IN_PROGRESS);
        viewState.subtitle.set(getString(state == FirmwareUpdateState2.IN_PROGRESS ? R.string.firmware_updating : R.string.firmware_status_update_available));
        viewState.visible.set(false);
        binding.mRowContainer.setClipToOutline(true);
        return binding.getRoot();
    }

    public final void showUpdateDialog() {
        // Posts UpdateDialogRunnable with action 0, which calls onBackPressed on the host activity
        // once the handler reaches it.
        handler.post(new UpdateDialogRunnable(this));
    }

    @Override
    public final void onGearChanged(GearItem changedGear, boolean changed) {
        // Loading is cleared only for a reported change on the same serial whose new state is
        // neither 1 nor 3. Every other gear change is ignored.
        if (changed && deviceState != null && TextUtils.equals(changedGear.garment.getSerialNumber(), deviceState.garment.getSerialNumber())
                && (changedGear.getState() != 1 && changedGear.getState() != 3)) {
            viewState.loading.set(false);
        }
    }

    @Override
    public final void k() {
        eventBus.removeGearUpdateListener(this);
        if (updateSubscription != null) {
            updateSubscription.unsubscribe();
        }
        if (handler != null) {
            // A null token removes every pending callback and message, so no queued dialog, back
            // step or version runnable runs after teardown.
            handler.removeCallbacksAndMessages(null);
        }
        super.k();
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.update_button) {
            // The button does nothing while an update shows as in progress.
            if (viewState.loading.get()) {
                return;
            }

            FileLogger.logDebug(TAG, "applyOptionalUpdates()");
            if (device == null) {
                String valueOf = String.valueOf(device);
                FileLogger.logDebug(TAG, new StringBuilder(String.valueOf(valueOf).length() + 10).append("jqDevice: ").append(valueOf).toString());
                return;
            }
            Component component = device.getUnattachedDevice();
            // A missing unattached component, or Bluetooth being off, posts action 1. That shows
            // the update-interrupted message, and confirming it dismisses the dialog and goes
            // back.
            if (component == null || !BluetoothUtil.isEnabled()) {
                FileLogger.logDebug(TAG, "applyUpdates() Gear component is null");
                handler.post(new UpdateDialogRunnable(this, 1));
                return;
            }
            ProductNameFetcher fetcher = updateService;
            String vendorIdHex = component.vendorLabel();
            String productIdHex = component.productLabel();
            MobileUser user = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
            // The eval kit PIN is sent only when a user model exists and its PIN is non-empty;
            // otherwise an empty string is sent.
            String pin = (user != null && !TextUtils.isEmpty(user.getEvalKitPin())) ? user.getEvalKitPin() : "";
            // ProductNameSubscriber takes the fetched name on to the mandatory-update check.
            fetcher.fetchProductName(vendorIdHex, productIdHex, pin).subscribe(new ProductNameSubscriber(this));
        } else if (id == R.id.back_button) {
            requireHostActivity().onBackPressed();
        } else if (id == R.id.update_menu_button) {
            DialogViewModel2 dialogModel = new DialogViewModel2();
            dialogModel.positiveText.set(getString(R.string.dialog_ok));
            dialogModel.title.set(getString(R.string.firmware_update_title));
            // The body is the FAQ text, a blank line, then the product version line and a newline
            // when productName is set, and finally the tag version line. With productName "1.2",
            // all three parts appear; with an empty productName, the middle line is left out.
            StringBuilder builder = new StringBuilder();
            builder.append(getString(R.string.firmware_faq));
            builder.append("\n\n");
            if (!TextUtils.isEmpty(productName)) {
                builder.append(getString(R.string.firmware_version_description, productName));
                builder.append("\n");
            }
            builder.append(getString(R.string.firmware_tag_version, tagVersion));
            dialogModel.message.set(builder.toString());
            DualButtonBinding dialogBinding = (DualButtonBinding) DataBinder.inflate(LayoutInflater.from(getContext()), R.layout.confirmation_dialog, null);
            dialogBinding.setModel(dialogModel);
            SkinnedDialog dialog = new SkinnedDialog(getContext());
            if (dialog.getWindow() != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout draws.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setPositiveButton(getString(R.string.dialog_ok), SkinnedDialog.defaultListener);
            dialog.setMessageText(getString(R.string.firmware_optional_update_message));
            dialog.applyTitle(getString(R.string.firmware_update_title));
            dialog.show();
        }
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.version_status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFirmwareUpdateStateEvent(TripleHolder event) {
        // Events that reach an inactive fragment are dropped.
        if (isActive()) {
            FileLogger.logDebug(TAG, new StringBuilder(String.valueOf(event.first).length() + 21).append("FirmwareUpdateEvent: ").append(
                    String.valueOf(event.first)).toString());
            JqDevice currentDevice = device;
            GearItem gearItem = deviceState;
            // The key names the update that showUpdateScreen opens when the event concerns other
            // gear.
            String key = UnderscoreJoiner.join(currentDevice != null ? currentDevice.getAddress() : "",
                    gearItem != null ? gearItem.garment.getSerialNumber() : "");
            String address = event.second;
            String serialNumber = event.third;
            JqDevice eventDevice = device;
            // matches needs both device and gear present and both address and serial equal;
            // anything missing gives false.
            boolean matches = (eventDevice == null || deviceState == null) ? false
                    : TextUtils.equals(address, eventDevice.getAddress()) && TextUtils.equals(serialNumber, deviceState.garment.getSerialNumber());
            // Cases follow the declaration order of the update state enum.
            switch (event.first.ordinal()) {
            // States 1 and 3 both mean this gear is updating, so loading goes on.
            case 1:
            case 3:
                if (matches) {
                    viewState.loading.set(true);
                    viewState.subtitle.set(getString(R.string.firmware_updating));
                    return;
                }
                updateManager.showUpdateScreen(key);
                return;
            // State 2 for this gear forwards the event, refreshes garment status and then posts
            // the back-navigation step.
            case 2:
                if (matches) {
                    FileLogger.logDebug(TAG, "Exit from screen screen");
                    firmwareEventHandler.post(event);
                    getGarmentStatus();
                    showUpdateDialog();
                    return;
                }
                updateManager.showUpdateScreen(key);
                return;
            case 4:
            case 5:
            case 6:
            case 7:
                // States 4 to 7 for this gear end the progress view and restore the
                // update-available subtitle.
                if (matches) {
                    viewState.loading.set(false);
                    viewState.subtitle.set(getString(R.string.firmware_status_update_available));
                    return;
                }
                updateManager.showUpdateScreen(key);
                return;
            case 8:
                // Unlike the other cases, state 8 for other gear opens no update screen.
                if (matches) {
                    firmwareEventHandler.post(event);
                    showUpdateDialog();
                    return;
                }
                return;
            // Ordinal 0 and any ordinal past 8 are ignored.
            default:
                return;
            }
        }
    }

    @Override
    public final String getCurrentTrigger() {
        return "GARMENT_DETAILS_FIRMWARE_SCREEN";
    }
}
