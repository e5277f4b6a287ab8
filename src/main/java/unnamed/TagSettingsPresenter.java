/*
 * Backs a tag settings screen with bindable fields for the tag's name, icon, description and
 * flags. updateTag finds the connected device whose address equals the argument serial and fills
 * the fields from the stored tag record. navigateToGearInfo then asks the service for product
 * details, answered through onSuccess or onError2. Menu selections start renaming or the forget
 * flow, which first checks for a running firmware update. checkFirmwareUpgrade subscribes to
 * update results and keeps the subscription in subscriptions. Many fallback values depend on
 * isTagOnline, which updateTag sets from the stored record.
 */
package unnamed;

import android.companion.CompanionDeviceManager;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TagSettingsPresenter implements ItemSelectListener, Callback3 {

    public static final String TAG = TagSettingsPresenter.class.getSimpleName();

    public final Observable2<TagMenuModel> events = Observable2.empty();

    /**
     * Set by updateTag as the inverse of the stored record's isUjt; it chooses icons, placeholder
     * ids and the description.
     */
    public final ObservableFlag isTagOnline = new ObservableFlag(false);
    public final BindableField<String> iconSrc;
    public final ObservableFlag isForgetVisible = new ObservableFlag(true);
    public final BindableField<String> title = new BindableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final BindableField<String> description = new BindableField<>("");
    public final ObservableInt menuItems = new ObservableInt();
    public final ObservableFlag isRenaming = new ObservableFlag(false);
    public final BindableField<String> tagId = new BindableField<>("");
    public final BindableField<String> status = new BindableField<>("");
    public final ObservableFlag isUpgradeChecking = new ObservableFlag(false);
    public final ObservableFlag isRenameVisible = new ObservableFlag();
    public final BindableField<String> productName2 = new BindableField<>("");
    public final List<Subscription> subscriptions = new ArrayList<>();

    /**
     * Built in both constructors around this presenter.
     */
    @VisibleForTesting public final GearConnectionListener tagListener;

    private final ResourceProvider resources;
    private final ServiceApi navigator;
    public final OtaDfuStore firmwareRepository;
    private final JacquardBleManager tagRepository;
    public final TagSerialArguments tagInfo;
    @Nullable public JqDevice connectedTag;
    public final TagDao gearRepository;
    @Nullable public final FirmwareUpdateManager firmwareManager;
    public final GearManager gearStore;
    public final CompanionDeviceManager deviceManager;

    /**
     * Leaves every injected dependency null, so only methods that avoid them can be called.
     */
    @Deprecated
    public TagSettingsPresenter() {
        new ObservableBoolean(false);
        new ObservableField<>("");
        new ObservableField<>("");
        this.iconSrc = new BindableField<>("");
        this.tagListener = new TagConnectionListener(this);
        this.gearStore = null;
        this.tagRepository = null;
        this.tagInfo = null;
        this.firmwareManager = null;
        this.gearRepository = null;
        this.navigator = null;
        this.resources = null;
        this.deviceManager = null;
        this.firmwareRepository = null;
    }

    public TagSettingsPresenter(
        JacquardBleManager tagRepository,
        TagSerialArguments tagInfo,
        ResourceProvider resources,
        ServiceApi navigator,
        TagDao gearRepository,
        FirmwareUpdateManager firmwareManager,
        GearManager gearStore,
        CompanionDeviceManager deviceManager,
        OtaDfuStore firmwareRepository) {
        new ObservableBoolean(false);
        new ObservableField<>("");
        new ObservableField<>("");
        this.iconSrc = new BindableField<>("");
        this.tagListener = new TagConnectionListener(this);

        this.tagRepository = tagRepository;
        this.tagInfo = tagInfo;
        this.resources = resources;
        this.navigator = navigator;
        this.gearRepository = gearRepository;
        this.firmwareManager = firmwareManager;
        this.gearStore = gearStore;
        this.deviceManager = deviceManager;
        this.firmwareRepository = firmwareRepository;
    }

    @Override
    public void onSuccess(Object data) {
        // Any null link in config, menu config or details falls back to the default icon.
        @Nullable TileConfig config = (TileConfig) data;
        @Nullable SysMenuConfig sysMenuConfig =
                config != null ? config.sysMenuConfigData : null;
        @Nullable TagDetails details =
                sysMenuConfig != null ? sysMenuConfig.tagDetails : null;
        if (details == null) {
            resetIcon();
            return;
        }

        description.set(details.description);

        // Update title or subtitle only if they are not set yet and the value is available.
        if (TextUtils.isEmpty(title.get()) && !TextUtils.isEmpty(details.title)) {
            title.set(details.title);
            // Because updateTag sets the title from the stored name first, a service title only
            // shows when that name was empty.
            subtitle.set(title.get());
        }

        menuItems.set(getIconRes());
        // details.icon must be non-null once details exists.
        iconSrc.set(details.icon.src);
    }

    @Override
    public void onError2(int errorCode, Object ignore) {
        // The error code is logged and the view falls back to the default icon with no source.
        FileLogger.logError(TAG, String.format("getProductConfig() failed with %d status. #", errorCode));
        resetIcon();
    }

    private void resetIcon() {
        menuItems.set(getIconRes());
        iconSrc.set("");
    }

    /** Returns either online or offline icon. */
    @DrawableRes
    private int getIconRes() {
        // menuItems receives this drawable id in both the success and reset paths.
        return isTagOnline.get() ? R.drawable.snappy_clip_white_icon : R.drawable.garment_default_icon;
    }

    /** Returns either online or offline vendor id. */
    private String getVendorId() {
        // Used only by navigateToGearInfo's fallbacks when no garment ids are known.
        return isTagOnline.get() ? "ExampleVendor" : "74-a8-ce-54";
    }

    /** Returns either online or offline product id. */
    private String getDeviceId() {
        return isTagOnline.get() ? "Interposer" : "8a-66-50-f4";
    }

    /** Returns either online or offline sku. */
    private String getSku() {
        return isTagOnline.get() ? "" : "77381";
    }

    public final String getString(@StringRes int id) {
        return resources.getString(id);
    }

    public final void checkFirmwareUpgrade() {
        // The check needs a connected, attached tag with a display name; failing any of these
        // clears the checking flag.
        if (connectedTag == null || connectedTag.getAttachedDevice() == null || TextUtils.isEmpty(connectedTag.getDisplayName())) {
            FileLogger.logDebug(TAG, "UJT is disconnected. Skipping firmware upgrade check.");
            isUpgradeChecking.set(false);
            return;
        }

        // This early return leaves isUpgradeChecking unchanged. firmwareManager must be non-null
        // here, and the no-argument constructor leaves it null.
        if (!firmwareManager.shouldCheckForUpdate(connectedTag.getAddress(), connectedTag.getDisplayName())) {
            FileLogger.logDebug(TAG, "UJT update is in progress. Skipping firmware upgrade check.");
            return;
        }

        // Each result passes through UpdateCheckConsumer.SETTINGS_UPGRADE before reaching
        // FirmwareUpdateListener.
        subscriptions.add(
                firmwareManager
                        .getUpdatesForDevice(connectedTag)
                        .doOnNext(UpdateCheckConsumer.SETTINGS_UPGRADE)
                        .subscribe(new FirmwareUpdateListener(this)));
    }

    public final void showForgetConfirmation() {
        DialogViewModel2 dialog = new DialogViewModel2();
        dialog.negativeText.set(getString(R.string.forget_tag_negative));
        dialog.positiveText.set(getString(R.string.forget_tag_positive));
        dialog.title.set(getString(R.string.forget_tag_title));
        dialog.message.set(getString(R.string.forget_tag_message));
        events.emit(new ForgetTagNavigation(dialog));
    }

    public final void navigateToGearInfo() {
        // Each fallback below sends placeholder ids chosen by isTagOnline in place of garment ids.
        if (connectedTag == null) {
            FileLogger.logDebug(TAG, "Tag is disconnected.");
            openProductDetails(getVendorId(), getDeviceId(), getSku());
            return;
        }

        if (TextUtils.isEmpty(connectedTag.getDisplayName())) {
            FileLogger.logDebug(TAG, "Tag is detached from gear.");
            openProductDetails(getVendorId(), getDeviceId(), getSku());
            return;
        }

        final String displayName = connectedTag.getDisplayName();
        // The display name is used as the gear serial for the lookup.
        @Nullable GearItem item = gearStore.getGearBySerial(displayName);
        if (item == null) {
            FileLogger.logInfo(TAG, "No gear found for this tag.");
            openProductDetails(getVendorId(), getDeviceId(), getSku());
            return;
        }

        final Garment garment = item.garment;
        openProductDetails(garment.getVendorId(), garment.getProductId(), garment.getSku());
    }

    private void openProductDetails(String vendorId, String deviceId, String sku) {
        // The result comes back through onSuccess or onError2, since this presenter is passed as
        // the callback.
        this.navigator.submitResponse(
                vendorId, deviceId, sku, resources.getLanguageTag(), this);
    }

    public final void updateTag() {
        @Nullable
        JqDevice tag = null;
        // Linear search for the first connected device whose address equals the argument serial;
        // when none matches, connectedTag stays null.
        Iterator<JqDevice> iterator = tagRepository.connectedDevices.iterator();
        while (iterator.hasNext()) {
            JqDevice candidate = iterator.next();
            if (Objects2.areEqual(candidate.getAddress(), tagInfo.tagSerialNumber)) {
                tag = candidate;
                break;
            }
        }
        this.connectedTag = tag;

        // initialize title and subtitle from the stored tag data
        final TagData tagData = gearRepository.findBySerial(tagInfo.tagSerialNumber);
        // findBySerial must return a record for this serial, since its result is dereferenced
        // without a check.
        isTagOnline.set(!tagData.isUjt());
        tagId.set(tagInfo.tagSerialNumber);

        // Default product name, replaced by the attached device's revision when a connected tag
        // has gear attached.
        productName2.set(getString(R.string.product_default_name));
        if (tag != null) {
            if (tag.getAttachedDevice() != null) {
                productName2.set(tag.getAttachedDevice().revision.toString());
            }
        }

        // Overwrites any title set earlier, and subtitle copies it.
        title.set(tagData.name);
        subtitle.set(title.get());
        // The description follows the same flag: tag description when true, clip description when
        // false.
        description.set(getString(isTagOnline.get() ? R.string.jacquard_tag_description : R.string.smart_clip_description));
    }

    public final void onForgetTag() {
        // Forgetting during a running update shows the halt flow instead; requireNonNull throws if
        // the manager has no update listener.
        if (connectedTag != null && this.firmwareManager.isUpdateInProgress2(connectedTag.getAddress(), connectedTag.getDisplayName())) {
            events.emit(new HaltUpdatesNavigation(Objects.requireNonNull(firmwareManager.updateListener)));
            return;
        }

        showForgetConfirmation();
    }

    @Override
    public void onSelect(String menuItem) {
        // Menu keys are matched as exact strings; any other key is logged as unsupported.
        switch (menuItem) {
            case "rename":
                // Both flags are raised together before the rename navigation is emitted.
                isRenaming.set(true);
                isRenameVisible.set(true);
                events.emit(RenameNavigation.INSTANCE);
                return;
            case "forget_tag":
                onForgetTag();
                return;
            default:
                FileLogger.logWarning(TAG, "Unsupported menu item clicked #");
        }
    }
}
