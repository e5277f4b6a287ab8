/*
 * Holds the bindable state of a firmware-update screen for one tag and turns firmware-update
 * events into status text or navigation states on events. Sticky bus events are matched against
 * the current tag's address. Matching events change isUpdating and statusMessage or navigate back;
 * others request a progress snackbar keyed by the tag. Gear connection changes for the same tag
 * clear isUpdating when the gear leaves the accepted states. Helper consumers in the same package
 * fill availableVersions, currentVersion and selectedVersion and add their subscriptions to the
 * shared list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FirmwareUpdatePresenter implements GearConnectionListener {
    @VisibleForTesting public static final String TAG = FirmwareUpdatePresenter.class.getSimpleName();

    @VisibleForTesting public final Observable2<FirmwareUpdateViewState> events;
    public final ObservableField<String> statusTitle = new ObservableField<>("");
    public final ObservableBoolean isUpdating = new ObservableBoolean(false);
    public final ObservableField<String> statusMessage = new ObservableField<>("");
    public final ObservableBoolean isDfuAvailable = new ObservableBoolean(false);
    public final ObservableField<String> selectedVersion = new ObservableField<>("");

    /**
     * Shared with UpdateStepConsumer, which adds its mandatory-update subscription here.
     */
    public final List<Subscription> subscriptions = new ArrayList<>();

    public final JacquardBleManager tagRepository;
    public final FirmwareUpdateManager firmwareManager;
    private final PreferencesStore userSession;
    public final GearManager gearStore;
    public final ProductNameFetcher eventLogger;
    public final EventBus2 firmwareStateHandler;
    public final ResourceProvider resources;
    public final TagUpdateArguments arguments;
    @Nullable public Component gear;
    /**
     * Set by UpdateStepConsumer's list step; MandatoryUpdateCallback copies it, so it must be
     * filled before a version is chosen.
     */
    @Nullable public ImmutableList<ImageInfo2> availableVersions;
    public JqDevice tag;
    @Nullable public String currentVersion;
    public final CloudDataAccess sessionManager;

    @Nullable
    public final Component getGear() {
        if (tag == null) return null;
        return tag.getAttachedDevice();
    }

    @Override
    public final void onGearChanged(GearItem gear, boolean attached) {
        // Returns early on detach events, when no tag is set, and for gear whose device address
        // differs from the tag's.
        if (!attached || tag == null || !TextUtils.equals(gear.device.getAddress(), tag.getAddress())) return;
        final int gearState = gear.getState();
        // Only states 1 and 3 leave the current update flag alone; any other state for this tag
        // ends the updating display.
        if (gearState != 1 && gearState != 3) {
            FileLogger.logDebug(TAG, "Tag is detached");
            isUpdating.set(false);
        }
    }

    public FirmwareUpdatePresenter(
        TagUpdateArguments arguments,
        FirmwareUpdateManager firmwareManager,
        ResourceProvider resources,
        GearManager gearStore,
        ProductNameFetcher eventLogger,
        EventBus2 firmwareStateHandler,
        JacquardBleManager tagRepository,
        CloudDataAccess sessionManager,
        PreferencesStore userSession) {
        this.events = Observable2.empty();

        this.arguments = arguments;
        this.firmwareManager = firmwareManager;
        this.resources = resources;
        this.gearStore = gearStore;
        this.eventLogger = eventLogger;
        this.tagRepository = tagRepository;
        this.firmwareStateHandler = firmwareStateHandler;
        this.sessionManager = sessionManager;
        this.userSession = userSession;
    }

    /** Handles sticky firmware update events. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFirmwareUpdateStateEvent(TripleHolder event) {
        // Because the subscription is sticky, the bus delivers the latest posted event as soon as
        // this presenter registers, so the screen reflects an update already running.
        FileLogger.logDebug(TAG, "FirmwareUpdateEvent: " + event.first);
        // The joined address and display name form the key sent in the progress-snackbar state when
        // the event is for another tag. The key is empty when no tag is set.
        final String tagUniqueKey = tag == null ? "" : UnderscoreJoiner.join(tag.getAddress(), tag.getDisplayName());
        final String stateTagUniqueKey = event.second;

        // The event key is compared with the tag address alone; with no tag, every event counts as
        // another tag's.
        final boolean isSameTagUniqueKey =
            tag == null ? false : TextUtils.equals(stateTagUniqueKey, tag.getAddress());

        // Cases follow the ordinals of the update state.
        switch (event.first.ordinal()) {
            case 1:
            case 3:
                if (isSameTagUniqueKey) {
                    isUpdating.set(true);
                    statusMessage.set(getString(R.string.ota_dfu_status_uploading));
                } else {
                    events.emit(new DfuProgressSnackbarNavigation(tagUniqueKey));
                }
                return;
            case 2:
                if (isSameTagUniqueKey) {
                    // Re-posts the event on the handler bus, then looks up the active gear by its
                    // stored serial and navigates back.
                    firmwareStateHandler.post(event);
                    String serialNumber = userSession.getActiveGearSerialNumber();
                    gearStore.getGearBySerial(serialNumber);
                    events.emit(DfuBackNavigation.INSTANCE);
                } else {
                    events.emit(new DfuProgressSnackbarNavigation(tagUniqueKey));
                }
                return;
            case 4:
            case 5:
            case 6:
            case 7:
                if (isSameTagUniqueKey) {
                    isUpdating.set(false);
                    statusMessage.set(getString(R.string.ota_dfu_status_canceled));
                } else {
                    events.emit(new DfuProgressSnackbarNavigation(tagUniqueKey));
                }
                return;
            // Unlike the other cases, ordinal 8 for another tag emits nothing.
            case 8:
                if (isSameTagUniqueKey) {
                    firmwareStateHandler.post(event);
                    events.emit(DfuBackNavigation.INSTANCE);
                }
                return;
            // Ordinal 0 and any ordinal above 8 fall through with no effect.
            default:
                break;
        }
    }

    public final String getString(@StringRes int id) {
        return resources.getString(id);
    }
}
