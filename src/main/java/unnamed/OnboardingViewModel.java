/*
 * Drives the insert-tag onboarding screen. It tracks whether a tag is attached, checks that the
 * tag matches the gear the user picked, makes it the active gear, and checks for firmware updates
 * before moving on. Step results come back through OnboardingStepHandler instances subscribed in
 * different modes, which call into this class and change its public fields, so those fields are
 * shared state. The UI binds to the observable text, image and flag fields and reads navigation
 * and dialog requests from the events stream. Product text arrives through the Callback3 methods,
 * and firmware-update outcomes through a sticky event-bus subscription.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.jacquard.app.LifecycleService;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class OnboardingViewModel implements Callback3 {

    public static final String TAG = OnboardingViewModel.class.getSimpleName();

    /**
     * The current tag device. It is set on attach, replaced in setActiveGear by the stored gear's
     * device, and read by most steps.
     */
    public JqDevice tag;
    /**
     * Firmware components from the last non-empty update list, used when the update item is
     * queued.
     */
    public Collection<ImageInfo2> components;
    public long lastAttachTime;
    public final ObservableBoolean isTagAttached = new ObservableBoolean();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableBoolean isNewGear = new ObservableBoolean();
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<String> titleText = new ObservableField<>("");
    public final ObservableField<String> descriptionText = new ObservableField<>("");
    public final ObservableField<String> animationText = new ObservableField<>("");
    public final ObservableField<Drawable> image = new ObservableField<>();
    public final ObservableBoolean isUpdating = new ObservableBoolean();
    /**
     * Stream of OnboardingUiState objects that the screen observes; every dialog and navigation
     * goes out through it.
     */
    public final Observable2<OnboardingUiState> events = Observable2.empty();

    public final JacquardBleManager connectionManager;
    public final ServiceApi lifecycleOwner;
    public final FirmwareUpdateManager updateManager;
    public final AccessibilityAnnouncer3 onboardingRepository;
    public final ResourceProvider resources;
    public final EventTimers performanceTimer;
    public final EventLogger2 analytics;
    public final PreferencesStore preferences;
    public final GearArguments arguments;
    /**
     * Unsubscribed at the start of setActiveGear when it is set.
     */
    public Subscription subscription;
    public final EventBus2 eventBus;
    public final GearManager gearProvider;
    /**
     * Collects the update-list subscription made in setActiveGear.
     */
    public final ArrayList<Subscription> subscriptions = new ArrayList<>();
    private final ProductNameFetcher productService;
    private final TagUtils productHelper;
    private final CloudDataAccess tagManager;
    private final GestureMapper pairingManager;
    private final GestureManager gearStateStore;
    private final MediaCounterHelper gearUtils;
    private final AbilityRegistry deviceIdStore;
    private final AppInfo appInfo;

    public OnboardingViewModel(JacquardBleManager connectionManager, ServiceApi lifecycleOwner, FirmwareUpdateManager updateManager, ProductNameFetcher productService, ResourceProvider resources, GestureMapper pairingManager, EventLogger2 analytics, GearArguments arguments, AccessibilityAnnouncer3 onboardingRepository, PreferencesStore preferences, AbilityRegistry deviceIdStore, AppInfo appInfo, GearManager gearProvider, TagUtils appProductNameHelper, MediaCounterHelper gearUtils, EventBus2 eventBus, CloudDataAccess tagManager, GestureManager gearStateStore, EventTimers performanceTimer) {
        Observable2.empty();
        this.connectionManager = connectionManager;
        this.lifecycleOwner = lifecycleOwner;
        this.updateManager = updateManager;
        this.productService = productService;
        this.resources = resources;
        this.pairingManager = pairingManager;
        this.analytics = analytics;
        this.arguments = arguments;
        this.onboardingRepository = onboardingRepository;
        this.preferences = preferences;
        this.deviceIdStore = deviceIdStore;
        this.appInfo = appInfo;
        this.gearProvider = gearProvider;
        this.productHelper = appProductNameHelper;
        this.gearUtils = gearUtils;
        this.eventBus = eventBus;
        this.tagManager = tagManager;
        this.gearStateStore = gearStateStore;
        this.performanceTimer = performanceTimer;
    }

    /**
     * Dialog used when the attached gear's vendor or product differs from the selection, with
     * not-now and settings buttons.
     */
    private final DialogViewModel2 createInfoDialog() {
        DialogViewModel2 dialogViewModel = new DialogViewModel2();
        dialogViewModel.negativeText.set(this.getString(R.string.dialog_not_now));
        dialogViewModel.positiveText.set(this.getString(R.string.dialog_settings));
        dialogViewModel.title.set(this.getString(R.string.onboarding_settings_title));
        dialogViewModel.message.set(this.getString(R.string.onboarding_error_message));
        return dialogViewModel;
    }

    @Override
    public final void onError2(int i, Object obj) {
        FileLogger.logError(TAG, "Error while fetching productOnboarding #");
    }

    @Override
    public final void onSuccess(Object obj) {
        LinkResponse productConfig = (LinkResponse) obj;
        // A null config is ignored. For new-gear setup, verification of the attached tag starts
        // here once the texts are filled.
        if (productConfig != null) {
            AttachTag attachTag = productConfig.getAttachTag();
            this.titleText.set(attachTag.getTitle());
            this.descriptionText.set(attachTag.getDescription());
            this.animationText.set(attachTag.getAnimation());
            if (this.arguments.setupNewGear) {
                this.verifyAttachedTag();
            }
        }
    }

    public final String getString(int id){
        return this.resources.getString(id);
    }

    /**
     * Starts a firmware update for the tag's attached component. With no component it shows the
     * retry dialog. Otherwise it sets OnboardingActivity's static dfuTriggered flag, shows the
     * updating state, and fetches the product name, which mode 6 turns into a queued update item.
     */
    public final void applyUpdates2() {
        this.isLoading.set(false);
        Component gearComponent = this.tag.getUnattachedDevice();
        if (gearComponent == null) {
            FileLogger.logDebug(TAG, "applyUpdates() Gear component is null");
            this.showDisconnectedError();
            return;
        }
        OnboardingActivity.dfuTriggered = true;
        this.isUpdating.set(true);
        ProductNameFetcher productNameFetcher = this.productService;
        String vendorId = gearComponent.vendorLabel();
        String productId = gearComponent.productLabel();
        MobileUser mobileUser = this.tagManager.getModel(MobileUser.class);
        // An empty pin is sent when no MobileUser model is stored.
        productNameFetcher.fetchProductName(vendorId, productId, mobileUser != null ? mobileUser.getEvalKitPin() : "").subscribe(new OnboardingStepHandler(this, 6));
    }

    /** The firmware update offer was accepted: the update starts. */
    public final void onConfirm() {
        applyUpdates2();
    }

    /** The attached tag's mismatch was passed over: it becomes the active gear anyway. */
    public final void onSkip() {
        setActiveGear();
    }

    /**
     * Ends in one of four ways: the retry dialog when no tag is held; nothing when there is no
     * attached component or it is the interposer; the info dialog on a vendor or product mismatch;
     * or setActiveGear on a full match. For example, a selection of A/B with an attached A/C shows
     * the dialog.
     */
    public final void verifyAttachedTag() {
        JqDevice jqDevice = this.tag;
        if (jqDevice == null) {
            FileLogger.logDebug(TAG, "device is disconnected.");
            this.showDisconnectedError();
        } else {
            FileLogger.logDebug(TAG, new StringBuilder(30).append("Components Count : ").append(jqDevice.getDevicesView().size()).toString());
            Component unattachedDevice = this.tag.getUnattachedDevice();
            if (unattachedDevice == null) {
                FileLogger.logDebug(TAG, "Tag is detached # ");
                return;
            }
            String vendorIdHex2 = unattachedDevice.vendorLabel();
            String productIdHex2 = unattachedDevice.productLabel();
            FileLogger.logDebug(TAG, new StringBuilder(20 + String.valueOf(vendorIdHex2).length() + String.valueOf(productIdHex2).length()).append("Attached gear :: ").append(vendorIdHex2).append(" / ").append(productIdHex2).toString());
            // Needs non-null vid and pid in the selection, which the GearArguments constructor
            // enforces.
            FileLogger.logDebug(TAG, new StringBuilder(20 + this.arguments.vendorId.length() + this.arguments.productId.length()).append("Selected gear :: ").append(this.arguments.vendorId).append(" / ").append(this.arguments.productId).toString());
            // The interposer check comes first, so such a component is never compared with the
            // selection and setActiveGear is not called here.
            if (MediaCounterHelper.isGoogleInterposer(unattachedDevice.vendorLabel(), unattachedDevice.productLabel())) {
                FileLogger.logDebug(TAG, "Gear type selected is Snaptag");
            } else if (!TextUtils.equals(unattachedDevice.vendorLabel(), this.arguments.vendorId)) {
                this.events.emit(ModelAdapterFactory.create(this.createInfoDialog()));
            } else if (!TextUtils.equals(unattachedDevice.productLabel(), this.arguments.productId)) {
                this.events.emit(ModelAdapterFactory.create(this.createInfoDialog()));
            } else {
                setActiveGear();
            }
        }
    }

    /**
     * Casts deviceTrigger.event to AttachEvent, so any other event type throws ClassCastException.
     */
    public final void handleAttachEvent(DeviceTrigger deviceTrigger) {
        boolean z = ((AttachEvent) deviceTrigger.event).attached;
        FileLogger.logDebug(TAG, new StringBuilder(25).append("handleAttachEvent # ").append(z).toString());
        this.isTagAttached.set(((AttachEvent) deviceTrigger.event).attached);
        if (((AttachEvent) deviceTrigger.event).attached) {
            FileLogger.logDebug(TAG, "Tag is attached #");
            this.tag = deviceTrigger.device;
            // On attach, mode 0 (screenshot request) is added through doOnNext and mode 2 (start
            // connecting) is subscribed.
            Observable2.just(1).take(900L).doOnNext(new OnboardingStepHandler(this)).take(100L).subscribe(new OnboardingStepHandler(this, 2));
            return;
        }
        FileLogger.logDebug(TAG, new StringBuilder(18 + String.valueOf(deviceTrigger.device).length()).append("Tag is detached # ").append(deviceTrigger.device).toString());
        // A detach counts only if it is the tag held here, matched by BLE address; another tag
        // detaching is ignored.
        if (this.tag != null && TextUtils.equals(this.tag.getBleAddress(), deviceTrigger.device.getBleAddress())) {
            FileLogger.logDebug(TAG, "Previously attached tag is detached now # ");
            showDisconnectedError();
        }
    }

    public final void sendNavigationEvent() {
        // Sends the selection's Bundle as the next screen's arguments.
        this.events.emit(new MoveToNextScreenNavigation(this.arguments.toBundle()));
    }

    /**
     * Logs an analytics event named by str with the given duration, tagged with the selected vid,
     * pid and sku.
     */
    public final void trackDuration(long j, String str) {
        Bundle bundle = new Bundle();
        bundle.putLong("Duration", j);
        bundle.putString("Screen", "Insert Your Tag");
        EventLogger2 eventLogger2 = this.analytics;
        GearArguments gearArguments = this.arguments;
        eventLogger2.logWithBundle(str, bundle, gearArguments.vendorId, gearArguments.productId, gearArguments.skuId);
    }

    /**
     * Registers the current tag as the active gear and, when the gear has a paired device, starts
     * the firmware check. The lookup by display name comes after addGear so the tag just added can
     * be found. If the lookup fails or the gear has no device, the retry dialog is shown instead.
     */
    public final void setActiveGear() {
        FileLogger.logDebug(TAG, "setActiveGear # ");
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
        // Saves the previous active serial as the last active one before it is replaced below; an
        // empty serial is not saved.
        String activeGearSerialNumber = this.preferences.getActiveGearSerialNumber();
        if (!TextUtils.isEmpty(activeGearSerialNumber)) {
            this.preferences.setLastActiveGearSerialNumber(activeGearSerialNumber);
        }
        this.gearProvider.addGear(this.tag);
        // Only a non-empty display name becomes the paired and active serial.
        if (!TextUtils.isEmpty(this.tag.getDisplayName())) {
            String displayName = this.tag.getDisplayName();
            this.preferences.setPairedGearSerialNumber(displayName);
            this.preferences.setActiveGearSerialNumber(displayName);
            this.deviceIdStore.pauseAbilityExecution(displayName);
        }
        GearItem gearBySerial = this.gearProvider.getGearBySerial(this.tag.getDisplayName());
        LifecycleService.updateService(this.appInfo.context);
        TagUtils.saveTag(this.tag, this.productHelper.context);
        JqDevice device = this.tag;
        if (device != null) {
            Component unattachedDevice = device.getUnattachedDevice();
            if (unattachedDevice != null) {
                ((CloudSyncManager) this.tagManager).watchPath(unattachedDevice.vendorLabel(), unattachedDevice.productLabel());
            }
        }
        if (gearBySerial != null) {
            FileLogger.logDebug(TAG, "Setting Active Gear!");
            this.eventBus.post(new AccessibilityUtils());
            this.gearStateStore.setActiveGear(gearBySerial);
            this.pairingManager.initializeMapper(gearBySerial.garment.getVendorId(), gearBySerial.garment.getProductId(), gearBySerial.garment.getSku());
            if (gearBySerial.device != null) {
                FileLogger.logDebug(TAG, "Checking the updates for UJT and GEAR");
                // From here on, the stored gear's device replaces the attached tag.
                this.tag = gearBySerial.device;
                MediaCounterHelper gearUtils2 = this.gearUtils;
                String vendorId = gearBySerial.garment.getVendorId();
                String productId = gearBySerial.garment.getProductId();
                String sku = gearBySerial.garment.getSku();
                String locale = this.resources.getLocale();
                MediaCounterHelper.syncCounterData(gearUtils2.context, vendorId, productId, sku, locale);
                this.isNewGear.set(false);
                // Shows the loader; mode 8 then handles the update list and mode 7 handles any
                // error.
                this.isLoading.set(true);
                this.statusText.set(this.getString(R.string.onboarding_loading));
                this.events.emit(ShowFirmwareCheckLoaderNavigation.INSTANCE);
                this.subscriptions.add(this.updateManager.getUpdatesList(this.tag).subscribe(new OnboardingStepHandler(this, 8), new OnboardingStepHandler(this, 7)));
                return;
            }
            FileLogger.logDebug(TAG, "Tag is not paired");
            this.showDisconnectedError();
            return;
        }
        FileLogger.logDebug(TAG, "Setting Active Gear Failed! Tag is detached. #");
        this.showDisconnectedError();
    }

    /**
     * Retry dialog with a single got-it button, emitted as a TagDetachedNavigation.
     */
    public final void showDisconnectedError() {
        Observable2<OnboardingUiState> observable2 = this.events;
        DialogViewModel2 dialogViewModel = new DialogViewModel2();
        dialogViewModel.positiveText.set(this.getString(R.string.dialog_got_it));
        dialogViewModel.title.set(this.getString(R.string.onboarding_retry_title));
        dialogViewModel.message.set(this.getString(R.string.onboarding_retry_message));
        observable2.emit(new TagDetachedNavigation(dialogViewModel));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFirmwareUpdateStateEvent(TripleHolder tripleHolder) {
        // Removing the sticky event stops it from being delivered again to a later subscriber.
        this.eventBus.removeStickyEvent(tripleHolder);
        FirmwareUpdateState2 updateState = FirmwareUpdateState2.UNKNOWN;
        // Ordinal 2 moves to the next screen and ordinal 8 goes back to pairing with try-again
        // flags; any other ordinal does nothing.
        int ordinal = tripleHolder.first.ordinal();
        if (ordinal == 2) {
            FileLogger.logDebug(TAG, "Move to next screen");
            this.sendNavigationEvent();
        } else if (ordinal == 8) {
            FileLogger.logDebug(TAG, "OK pressed");
            // These flags are written into the Bundle that toBundle returns, which is the one
            // GearArguments keeps for itself.
            Bundle bundle = this.arguments.toBundle();
            bundle.putBoolean("from_ujt_attach", true);
            bundle.putBoolean("is_try_again_selected", true);
            this.events.emit(new MoveToPairingNavigation(bundle));
        }
    }
}
