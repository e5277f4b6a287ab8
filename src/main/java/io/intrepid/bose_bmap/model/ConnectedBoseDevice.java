/*
 * Models a device that has moved from scan to connection. The constructor copies identity fields
 * from a ScannedBoseDevice and creates one value relay per category of device state; only the
 * firmware-update state gets a starting value, IDLE. Reported state lives in two places. The
 * relays are exposed through getters for other code to fill and watch. Sticky events sit on a
 * greenrobot EventBus looked up by formatted MAC address, and the query methods read them back,
 * returning null, false or 0 when nothing has been posted. Create lets a registered subclass
 * replace this class through reflection, and tearDown hands the per-address bus back.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.bmap_internal.AnrEvent;
import io.intrepid.bose_bmap.event.bmap_internal.FirmwareUpdateVersionEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.VolumeEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.MusicShareChangedEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.PairedDeviceListEvent;
import io.intrepid.bose_bmap.event.external.devicemanager.RoutingSuccessfulEvent;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareTransferProgress;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareUpToDateEvent;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareUpdateBusyEvent;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareUpdateReadyEvent;
import io.intrepid.bose_bmap.event.external.productinfo.ComponentDevicesEvent;
import io.intrepid.bose_bmap.event.external.productinfo.FirmwareVersionEvent;
import io.intrepid.bose_bmap.event.external.productinfo.GetFunctionBlocksEvent;
import io.intrepid.bose_bmap.event.external.productinfo.HardwareRevisionEvent;
import io.intrepid.bose_bmap.event.external.productinfo.MasterPuppetSerialNumberEvent;
import io.intrepid.bose_bmap.event.external.productinfo.SerialNumberEvent;
import io.intrepid.bose_bmap.event.external.settings.ActionButtonPressEvent;
import io.intrepid.bose_bmap.event.external.settings.AlertsEvent;
import io.intrepid.bose_bmap.event.external.settings.BassControlEvent;
import io.intrepid.bose_bmap.event.external.settings.CncEvent;
import io.intrepid.bose_bmap.event.external.settings.MultiPointEvent;
import io.intrepid.bose_bmap.event.external.settings.VoicePromptEvent;
import io.intrepid.bose_bmap.event.external.status.BatteryLevelEvent;
import io.intrepid.bose_bmap.interfaces.BmapInterface;
import io.intrepid.bose_bmap.interfaces.machines.Destructable;
import io.intrepid.bose_bmap.model.audio.AudioStatus;
import io.intrepid.bose_bmap.model.audio.NowPlayingInfo;
import io.intrepid.bose_bmap.model.audio.SourceInfo;
import io.intrepid.bose_bmap.model.audio.VolumeLevel;
import io.intrepid.bose_bmap.model.cloud.CloudUpdateConfig;
import io.intrepid.bose_bmap.model.cloud.SynchronizedCloudProperties;
import io.intrepid.bose_bmap.model.devicemanagement.MusicShareInfo;
import io.intrepid.bose_bmap.model.enums.ActivationState;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import io.intrepid.bose_bmap.model.enums.P2PConnectionType;
import io.intrepid.bose_bmap.model.enums.VoicePromptLanguage;
import io.intrepid.bose_bmap.model.enums.WifiNetworkState;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;
import io.intrepid.bose_bmap.model.factories.NotificationPackets;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;
import io.intrepid.bose_bmap.model.firmwareupdate.FirmwareUpdateState;
import io.intrepid.bose_bmap.model.productinfo.ProductIdVariant;
import io.intrepid.bose_bmap.model.productinfo.SerialNumber;
import io.intrepid.bose_bmap.model.settings.AlertsConfig;
import io.intrepid.bose_bmap.model.settings.AnrConfig;
import io.intrepid.bose_bmap.model.settings.BassLevel;
import io.intrepid.bose_bmap.model.settings.ButtonConfig;
import io.intrepid.bose_bmap.model.settings.CncLevel;
import io.intrepid.bose_bmap.model.settings.MultipointConfig;
import io.intrepid.bose_bmap.model.settings.ProductName;
import io.intrepid.bose_bmap.model.settings.SidetoneConfig;
import io.intrepid.bose_bmap.model.settings.VoicePromptConfig;
import io.intrepid.bose_bmap.model.wifi.AvailableNetwork;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.ValueRelay;
import unnamed.ValueSubject;

/**
 * Implements Destructable through tearDown; the identity fields the constructor assigns without
 * declaring them here, such as bmapVersion and deviceName, come from BaseBoseDevice.
 */
public class ConnectedBoseDevice extends BaseBoseDevice implements Destructable {

    public static final String ANY_HARDWARE_REV = "*";

    /**
     * Holds the subclass registered through setConnectedDeviceClass and is shared by every Create
     * call; null means Create builds this class directly. It is a raw Class, so nothing checks at
     * registration that the class extends this one.
     */
    private static Class ConnectedDeviceClass;
    private static final long serialVersionUID = -4641683509116905341L;

    /**
     * Protected, so code outside this package gets instances through Create; a registered subclass
     * must declare a public constructor with this same single ScannedBoseDevice parameter for
     * Create to find it.
     */
    protected ConnectedBoseDevice(ScannedBoseDevice boseDevice) {
        super();

        //---[ From BaseBoseDevice (parent class) ]---

        bmapVersion = boseDevice.bmapVersion;
        boseProductId = boseDevice.getBoseProductId();
        productVariant = boseDevice.getProductVariant();
        productType = boseDevice.getProductType();
        // Read straight from the scanned device's field, as bmapVersion is above, rather than
        // through a getter like the other copied values.
        supportsMusicSharing = boseDevice.supportsMusicSharing;

        deviceName = boseDevice.getDeviceName();
        formattedMacAddress = boseDevice.getFormattedMacAddress();
        macAddressBytes = boseDevice.getMacAddressBytes();

        //---[ Additional properties ]---

        eventBus = EventBusManager.busFor(formattedMacAddress);

        // The bus just above is looked up by formattedMacAddress, so it has to come after that
        // field is assigned. From here on, create() is called with no argument for every relay;
        // only the firmware-update relay then gets setValue below.
        sppDisconnectionBehaviorRelay = ValueRelay.create();
        bleDisconnectionBehaviorRelay = ValueRelay.create();
        bmapVersionBehaviorRelay = ValueRelay.create();
        productIdVariantBehaviorRelay = ValueRelay.create();
        firmwareVersionBehaviorRelay = ValueRelay.create();

        // Init device information
        serialNumberBehaviorRelay = ValueRelay.create();
        hardwareRevisionBehaviorRelay = ValueRelay.create();
        componentDevicesBehaviorRelay = ValueRelay.create();
        guidBehaviorRelay = ValueRelay.create();

        // Various state info
        functionBlocksBehaviorRelay = ValueRelay.create();
        productNameBehaviorRelay = ValueRelay.create();
        voicePromptConfigBehaviorRelay = ValueRelay.create();
        standbyTimerBehaviorRelay = ValueRelay.create();
        cncLevelBehaviorRelay = ValueRelay.create();
        anrConfigBehaviorRelay = ValueRelay.create();
        bassLevelBehaviorRelay = ValueRelay.create();
        alertsConfigBehaviorRelay = ValueRelay.create();
        buttonConfigBehaviorRelay = ValueRelay.create();
        multipointConfigBehaviorRelay = ValueRelay.create();
        sidetoneConfigBehaviorRelay = ValueRelay.create();
        setupCompleteBehaviorRelay = ValueRelay.create();

        batteryLevelBehaviorRelay = ValueRelay.create();

        auxCableBehaviorRelay = ValueRelay.create();
        chargerDetectBehaviorRelay = ValueRelay.create();

        // Pairing/Multipoint
        p2PModeBehaviorRelay = ValueRelay.create();
        pairingModeBehaviorRelay = ValueRelay.create();
        pairedDeviceBehaviorRelay = ValueRelay.create();
        routingBehaviorRelay = ValueRelay.create();
        musicShareBehaviorRelay = ValueRelay.create();
        supportedMusicShareModesBehaviorRelay = ValueRelay.create();

        // Firmware updates
        firmwareUpdateStateBehaviorRelay = ValueRelay.create();
        // Seeded with IDLE so the firmware-update state holds a value from construction, unlike
        // the other relays created here.
        firmwareUpdateStateBehaviorRelay.setValue(FirmwareUpdateState.IDLE);
        // The transfer progress is the one ValueSubject among ValueRelay fields, and its getter
        // returns that type as well.
        firmwareTransferProgressBehaviorSubject = ValueSubject.create();
        newFirmwareVersionBehaviorRelay = ValueRelay.create();

        // Audio Management
        sourceInfoBehaviorRelay = ValueRelay.create();
        supportedAudioControlsBehaviorRelay = ValueRelay.create();
        audioStatusBehaviorRelay = ValueRelay.create();
        volumeLevelBehaviorRelay = ValueRelay.create();
        // A plain object built once here; getNowPlayingInfo hands out this same instance every
        // time.
        nowPlayingInfo = new NowPlayingInfo();

        // Wifi
        availableNetworkBehaviorRelay = ValueRelay.create();
        wifiNetworkStateBehaviorRelay = ValueRelay.create();

        // Cloud
        activateCloudBehaviorRelay = ValueRelay.create();
        synchronizeCloudBehaviorRelay = ValueRelay.create();
        updateStateCloudBehaviorRelay = ValueRelay.create();
        installUpdateCloudBehaviorRelay = ValueRelay.create();
    }

    /**
     * With a subclass registered, this looks up that class's public constructor taking a
     * ScannedBoseDevice and invokes it. Each of the four caught reflection failures is printed and
     * falls through to a plain ConnectedBoseDevice: a missing or non-public constructor, or an
     * exception thrown inside the constructor, which arrives wrapped as InvocationTargetException.
     * A registered class that does not extend this one fails the cast with a ClassCastException,
     * which is not caught.
     */
    public static ConnectedBoseDevice Create(ScannedBoseDevice boseDevice) {

        if (ConnectedDeviceClass != null) {

            try {
                Constructor constructor = ConnectedDeviceClass.getConstructor(new Class[]{ScannedBoseDevice.class});
                Object object = constructor.newInstance(boseDevice);
                return (ConnectedBoseDevice) object;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

        }

        // Reached when no class is registered, or after one of the caught reflection failures.
        return new ConnectedBoseDevice(boseDevice);
    }

    /**
     * False both when prompts are reported disabled and when no VoicePromptEvent has been posted
     * yet.
     */
    public boolean areVoicePromptsEnabled() {

        final VoicePromptEvent event = eventBus.getStickyEvent(VoicePromptEvent.class);

        return event != null && event.getVoicePromptsEnabled();
    }

    /**
     * Falls back to 0 when no BatteryLevelEvent has been posted, so 0 covers both that case and a
     * reported level of 0.
     */
    public int getBatteryLevel() {

        final BatteryLevelEvent event = eventBus.getStickyEvent(BatteryLevelEvent.class);

        int batteryLevel = 0;

        if (event != null) {
            batteryLevel = event.getBatteryLevel();
        }

        return batteryLevel;

    }

    /**
     * Reads the connection-wide BmapInterface from ActiveConnectionManager without using any state
     * of this device. When none is set it throws a NullPointerException with a message instead of
     * returning null, so callers fail at this call.
     */
    public BmapInterface getBmap() {
        BmapInterface bmap = ActiveConnectionManager.getBmapInterface();
        if (bmap == null) {
            throw new NullPointerException("The BmapInterface expected is null. Operation cannot continue.");
        }
        return bmap;
    }

    /**
     * Null, not an empty list, until a ComponentDevicesEvent has been posted; otherwise it returns
     * whatever the event's getter returns.
     */
    public List<byte[]> getComponentDevices() {

        final ComponentDevicesEvent event = this.eventBus.getStickyEvent(ComponentDevicesEvent.class);
        if (event != null) {
            return event.getMacAddressList();
        }

        return null;
    }

    /**
     * Null until a FirmwareVersionEvent has been posted, for example through the deprecated
     * setCurrentFirmwareVersion.
     */
    public String getCurrentFirmwareVersion() {

        final FirmwareVersionEvent event = this.eventBus.getStickyEvent(FirmwareVersionEvent.class);
        if (event != null) {
            return event.getFirmwareVersion();
        }

        return null;
    }

    /**
     * eventBus is transient, so after Java deserialization it is null; this getter fetches it
     * again from EventBusManager by formattedMacAddress and keeps it in the field.
     */
    public EventBus getEventBus() {

        if (eventBus == null) {

            eventBus = EventBusManager.busFor(formattedMacAddress);
        }

        return eventBus;
    }

    /**
     * Reads the internal FirmwareUpdateVersionEvent and yields null when none has been posted.
     */
    public String getFirmwareUpdateVersion() {

        final FirmwareUpdateVersionEvent event = this.eventBus.getStickyEvent(FirmwareUpdateVersionEvent.class);
        if (event == null)
            return null;

        return event.getFirmwareUpdateVersion();
    }

    /**
     * With no product id the result is null. Otherwise the product id's getHardwareRevision is
     * asked first, with the serial number from the latest SerialNumberEvent, which may itself be
     * null. Only when that gives null does the latest HardwareRevisionEvent answer.
     */
    public String getHardwareRevision() {

        if (getBoseProductId() == null) {
            return null;
        }

        // Prefer the revision known statically for this product id; fall back to the sticky event
        final String hardwareRevision = getBoseProductId().getHardwareRevision(getSerialNumber());
        if (hardwareRevision != null) {
            return hardwareRevision;
        }

        // This read tolerates a null eventBus, as on a deserialized instance before getEventBus
        // has run, and then yields null.
        final HardwareRevisionEvent event = eventBus != null ? eventBus.getStickyEvent(HardwareRevisionEvent.class) : null;
        if (event != null) {
            return event.getHardwareRevision();
        }

        return null;
    }

    /**
     * The getLatest methods return the raw most recent sticky event of each type, or null when
     * none has been posted, and leave reading its fields to the caller.
     */
    public AlertsEvent getLatestAlertsEvent() {
        return this.eventBus.getStickyEvent(AlertsEvent.class);
    }

    public AnrEvent getLatestAnrEvent() {
        return this.eventBus.getStickyEvent(AnrEvent.class);
    }

    public BassControlEvent getLatestBassControlEvent() {
        return this.eventBus.getStickyEvent(BassControlEvent.class);
    }

    public ActionButtonPressEvent getLatestButtonEvent() {
        return this.eventBus.getStickyEvent(ActionButtonPressEvent.class);
    }

    public CncEvent getLatestCncEvent() {
        return this.eventBus.getStickyEvent(CncEvent.class);
    }

    public SerialNumberEvent getLatestSerialNumberEvent() {
        return this.eventBus.getStickyEvent(SerialNumberEvent.class);
    }

    public VolumeEvent getLatestVolumeEvent() {
        return eventBus.getStickyEvent(VolumeEvent.class);
    }

    public MasterPuppetSerialNumberEvent getLatesterMasterPuppetSerialNumberEvent() {
        return eventBus.getStickyEvent(MasterPuppetSerialNumberEvent.class);
    }

    /**
     * Null until a PairedDeviceListEvent arrives; isMultipoint reads the same event.
     */
    public List<PairedDevice> getPairedDeviceList() {

        final PairedDeviceListEvent event = eventBus.getStickyEvent(PairedDeviceListEvent.class);
        if (event != null) {
            return event.getPairedDeviceList();
        }

        return null;
    }

    /**
     * The address of the last successful routing, taken from the sticky RoutingSuccessfulEvent;
     * null before any has been posted.
     */
    public byte[] getRoutingMacAddress() {

        final RoutingSuccessfulEvent event = eventBus.getStickyEvent(RoutingSuccessfulEvent.class);
        if (event != null) {
            return event.getRoutingMacAddress();
        }

        return null;
    }

    /**
     * getHardwareRevision passes this value to its product-id lookup, so a missing
     * SerialNumberEvent reaches that lookup as null.
     */
    public String getSerialNumber() {

        final SerialNumberEvent event = this.eventBus.getStickyEvent(SerialNumberEvent.class);
        if (event != null) {
            return event.getSerialNumber();
        }

        return null;

    }

    /**
     * Taken from the latest MusicShareChangedEvent; null before one is posted.
     */
    public PairedDevice getSharedDevice() {

        final MusicShareChangedEvent event = eventBus.getStickyEvent(MusicShareChangedEvent.class);
        if (event != null) {
            return event.getPairedDevice();
        }

        return null;
    }

    /**
     * Null before a GetFunctionBlocksEvent arrives, and that null makes
     * supportsHeartRateNotifications return false.
     */
    public FunctionBlocksBitSet getSupportedFunctionBlocks() {

        final GetFunctionBlocksEvent event = eventBus.getStickyEvent(GetFunctionBlocksEvent.class);
        if (event != null) {
            return event.getSupportedFunctionBlocks();
        }

        return null;
    }

    /**
     * This method, getVoicePromptLanguage and areVoicePromptsEnabled all read the same latest
     * VoicePromptEvent, so together they describe one report.
     */
    public SettingsPackets.SupportedVoicePromptLanguages getSupportedLanguages() {

        final VoicePromptEvent event = eventBus.getStickyEvent(VoicePromptEvent.class);
        if (event == null) {
            return null;
        }

        return event.getSupportedLanguages();
    }

    public VoicePromptLanguage getVoicePromptLanguage() {
        final VoicePromptEvent event = eventBus.getStickyEvent(VoicePromptEvent.class);
        if (event == null) {
            return null;
        }

        return event.getVoicePromptLanguage();
    }

    /**
     * Only the presence of the sticky event counts, not its contents; removeUpdateReady clears it
     * and turns this back to false.
     */
    public boolean isFirmwareUpdateReady() {

        final FirmwareUpdateReadyEvent event = eventBus.getStickyEvent(FirmwareUpdateReadyEvent.class);
        return event != null;

    }

    /**
     * Defaults to true when no MultiPointEvent has been posted. With an event, it is true only
     * when the event is both enabled and supported. Example: enabled but unsupported gives false,
     * disabled gives false whatever the support, and no event gives true.
     */
    public boolean isMultiPointActive() {

        final MultiPointEvent event = eventBus.getStickyEvent(MultiPointEvent.class);
        if (event != null) {
            if (!event.isEnabled()) {
                return false;
            }
            if (!event.isSupported()) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Unlike isMultiPointActive, this comes from the paired device list and is false when that
     * list event is missing.
     */
    public boolean isMultipoint() {

        final PairedDeviceListEvent event = eventBus.getStickyEvent(PairedDeviceListEvent.class);

        return event != null && event.isMultipoint();
    }

    /**
     * Means "no busy report newer than the last up-to-date report". Both events present: true only
     * if up-to-date did not come before busy. Only up-to-date: true. Only busy: false. Neither: true, so a
     * device never checked counts as up to date.
     */
    public boolean isUpToDateAsOfLastCheck() {
        final FirmwareUpToDateEvent upToDate = eventBus.getStickyEvent(FirmwareUpToDateEvent.class);
        final FirmwareUpdateBusyEvent busy = eventBus.getStickyEvent(FirmwareUpdateBusyEvent.class);
        return upToDate != null
                ? busy != null ? !upToDate.cameBefore(busy) : true
                : busy == null;
    }

    /**
     * Returns the removed event, or null if none was stored, so a ready notice can be taken once.
     */
    public FirmwareUpdateReadyEvent removeUpdateReady() {
        return eventBus.removeStickyEvent(FirmwareUpdateReadyEvent.class);
    }

    /**
     * Posted sticky, so later calls to getBatteryLevel read this event; batteryLevelBehaviorRelay
     * is not updated here.
     */
    @Deprecated
    public void setBatteryLevel(int batteryLevel) {
        eventBus.postSticky(new BatteryLevelEvent(batteryLevel));
    }

    /**
     * Posted sticky for getCurrentFirmwareVersion to read back; firmwareVersionBehaviorRelay is
     * left as it is.
     */
    @Deprecated
    public void setCurrentFirmwareVersion(String firmwareVersion) {
        eventBus.postSticky(new FirmwareVersionEvent(firmwareVersion));
    }

    /**
     * Feeds getSerialNumber and, through it, the product-id lookup in getHardwareRevision;
     * serialNumberBehaviorRelay is not touched.
     */
    @Deprecated
    public void setSerialNumber(String serialNumber) {
        eventBus.postSticky(new SerialNumberEvent(serialNumber));
    }

    /**
     * All three checks must pass, left to right: function blocks are known, NotificationPackets
     * does not report itself unsupported, and the HEART_RATE block is set. A null bit set
     * short-circuits to false before the other two run.
     */
    public boolean supportsHeartRateNotifications() {
        final FunctionBlocksBitSet fblocks = getSupportedFunctionBlocks();
        return fblocks != null
                && !NotificationPackets.isNotSupported()
                && fblocks.isFunctionBlockSet(BmapPacket.FUNCTION_BLOCK.HEART_RATE);
    }

    /**
     * Hands the per-address bus back to EventBusManager; the eventBus field and the relays are
     * left as they are.
     */
    @Override
    public void tearDown() {
        EventBusManager.destroyBus(formattedMacAddress);
    }

    /**
     * Adds only bmapVersion, quoted, and standbyTimerMinutes to the parent's text; relay contents
     * are not printed.
     */
    @Override
    public String toString() {
        return "ConnectedBoseDevice{" +
                "bmapVersion='" + bmapVersion + '\'' +
                ", standbyTimerMinutes=" + standbyTimerMinutes +
                "} " + super.toString();
    }

    /**
     * Changes every later Create call, not instances already built; passing null makes Create
     * build the base class again.
     */
    public static void setConnectedDeviceClass(Class connectedDeviceClass) {
        ConnectedDeviceClass = connectedDeviceClass;
    }

    /**
     * The relay getters below return the instances assigned in the constructor. This class never
     * reassigns them, so every subscriber and writer of a property shares one object.
     */
    public ValueRelay<ActivationState> getActivateCloudBehaviorRelay() {
        return activateCloudBehaviorRelay;
    }

    public ValueRelay<AlertsConfig> getAlertsConfigBehaviorRelay() {
        return alertsConfigBehaviorRelay;
    }

    public ValueRelay<AnrConfig> getAnrConfigBehaviorRelay() {
        return anrConfigBehaviorRelay;
    }

    public ValueRelay<AudioStatus> getAudioStatusBehaviorRelay() {
        return audioStatusBehaviorRelay;
    }

    public ValueRelay<Boolean> getAuxCableBehaviorRelay() {
        return auxCableBehaviorRelay;
    }

    public ValueRelay<AvailableNetwork> getAvailableNetworkBehaviorRelay() {
        return availableNetworkBehaviorRelay;
    }

    public ValueRelay<BassLevel> getBassLevelBehaviorRelay() {
        return bassLevelBehaviorRelay;
    }

    public ValueRelay<Integer> getBatteryLevelBehaviorRelay() {
        return batteryLevelBehaviorRelay;
    }

    public ValueRelay<Boolean> getBleDisconnectionBehaviorRelay() {
        return bleDisconnectionBehaviorRelay;
    }

    public ValueRelay<Version> getBmapVersionBehaviorRelay() {
        return bmapVersionBehaviorRelay;
    }

    public ValueRelay<ButtonConfig> getButtonConfigBehaviorRelay() {
        return buttonConfigBehaviorRelay;
    }

    public ValueRelay<Boolean> getChargerDetectBehaviorRelay() {
        return chargerDetectBehaviorRelay;
    }

    public ValueRelay<CncLevel> getCncLevelBehaviorRelay() {
        return cncLevelBehaviorRelay;
    }

    public ValueRelay<List<byte[]>> getComponentDevicesBehaviorRelay() {
        return componentDevicesBehaviorRelay;
    }

    public ValueSubject<FirmwareTransferProgress> getFirmwareTransferProgressBehaviorSubject() {
        return firmwareTransferProgressBehaviorSubject;
    }

    public ValueRelay<FirmwareUpdateState> getFirmwareUpdateStateBehaviorRelay() {
        return firmwareUpdateStateBehaviorRelay;
    }

    public ValueRelay<Version> getFirmwareVersionBehaviorRelay() {
        return firmwareVersionBehaviorRelay;
    }

    public ValueRelay<BmapPacket.FUNCTION_BLOCK[]> getFunctionBlocksBehaviorRelay() {
        return functionBlocksBehaviorRelay;
    }

    public ValueRelay<String> getGuidBehaviorRelay() {
        return guidBehaviorRelay;
    }

    public ValueRelay<String> getHardwareRevisionBehaviorRelay() {
        return hardwareRevisionBehaviorRelay;
    }

    public ValueRelay<Long> getInstallUpdateCloudBehaviorRelay() {
        return installUpdateCloudBehaviorRelay;
    }

    public ValueRelay<MultipointConfig> getMultipointConfigBehaviorRelay() {
        return multipointConfigBehaviorRelay;
    }

    public ValueRelay<MusicShareInfo> getMusicShareBehaviorRelay() {
        return musicShareBehaviorRelay;
    }

    public ValueRelay<Version> getNewFirmwareVersionBehaviorRelay() {
        return newFirmwareVersionBehaviorRelay;
    }

    public NowPlayingInfo getNowPlayingInfo() {
        return nowPlayingInfo;
    }

    public ValueRelay<P2PConnectionType> getP2PModeBehaviorRelay() {
        return p2PModeBehaviorRelay;
    }

    public ValueRelay<List<PairedDevice>> getPairedDeviceBehaviorRelay() {
        return pairedDeviceBehaviorRelay;
    }

    public ValueRelay<Boolean> getPairingModeBehaviorRelay() {
        return pairingModeBehaviorRelay;
    }

    public ValueRelay<ProductIdVariant> getProductIdVariantBehaviorRelay() {
        return productIdVariantBehaviorRelay;
    }

    public ValueRelay<ProductName> getProductNameBehaviorRelay() {
        return productNameBehaviorRelay;
    }

    public ValueRelay<byte[]> getRoutingBehaviorRelay() {
        return routingBehaviorRelay;
    }

    public ValueRelay<SerialNumber> getSerialNumberBehaviorRelay() {
        return serialNumberBehaviorRelay;
    }

    public ValueRelay<Boolean> getSetupCompleteBehaviorRelay() {
        return setupCompleteBehaviorRelay;
    }

    public ValueRelay<SidetoneConfig> getSidetoneConfigBehaviorRelay() {
        return sidetoneConfigBehaviorRelay;
    }

    public ValueRelay<SourceInfo> getSourceInfoBehaviorRelay() {
        return sourceInfoBehaviorRelay;
    }

    public ValueRelay<Boolean> getSppDisconnectionBehaviorRelay() {
        return sppDisconnectionBehaviorRelay;
    }

    public ValueRelay<Integer> getStandbyTimerBehaviorRelay() {
        return standbyTimerBehaviorRelay;
    }

    /**
     * Returns the plain field written by the deprecated setter, kept apart from
     * standbyTimerBehaviorRelay; it is 0 until set.
     */
    public int getStandbyTimerMinutes() {
        return standbyTimerMinutes;
    }

    public ValueRelay<AudioManagementPackets.SupportedAudioControls> getSupportedAudioControlsBehaviorRelay() {
        return supportedAudioControlsBehaviorRelay;
    }

    public ValueRelay<ArrayList<MusicShareMode>> getSupportedMusicShareModesBehaviorRelay() {
        return supportedMusicShareModesBehaviorRelay;
    }

    public ValueRelay<SynchronizedCloudProperties> getSynchronizeCloudBehaviorRelay() {
        return synchronizeCloudBehaviorRelay;
    }

    public ValueRelay<CloudUpdateConfig> getUpdateStateCloudBehaviorRelay() {
        return updateStateCloudBehaviorRelay;
    }

    public ValueRelay<VoicePromptConfig> getVoicePromptConfigBehaviorRelay() {
        return voicePromptConfigBehaviorRelay;
    }

    public ValueRelay<VolumeLevel> getVolumeLevelBehaviorRelay() {
        return volumeLevelBehaviorRelay;
    }

    public ValueRelay<WifiNetworkState> getWifiNetworkStateBehaviorRelay() {
        return wifiNetworkStateBehaviorRelay;
    }

    /**
     * bleConnected and sppConnected are plain flags set only from outside through their setters;
     * nothing here ties them to the disconnection relays.
     */
    public boolean isBleConnected() {
        return bleConnected;
    }


    public boolean isSppConnected() {
        return sppConnected;
    }

    public void setBleConnected(boolean bleConnected) {
        this.bleConnected = bleConnected;
    }

    public void setSppConnected(boolean sppConnected) {
        this.sppConnected = sppConnected;
    }

    @Deprecated
    public void setStandbyTimerMinutes(int standbyTimerMinutes) {
        this.standbyTimerMinutes = standbyTimerMinutes;
    }

    /**
     * Transient, so serialization skips it and a deserialized instance holds null here until
     * getEventBus runs.
     */
    private transient EventBus eventBus;

    /**
     * One relay per device property; the constructor creates each of them, and the getters above
     * expose them.
     */
    private ValueRelay<Boolean> sppDisconnectionBehaviorRelay;
    private ValueRelay<Boolean> bleDisconnectionBehaviorRelay;
    private ValueRelay<Version> bmapVersionBehaviorRelay;
    private ValueRelay<ProductIdVariant> productIdVariantBehaviorRelay;
    private ValueRelay<Version> firmwareVersionBehaviorRelay;

    private ValueRelay<SerialNumber> serialNumberBehaviorRelay;
    private ValueRelay<String> hardwareRevisionBehaviorRelay;
    private ValueRelay<List<byte[]>> componentDevicesBehaviorRelay;
    private ValueRelay<String> guidBehaviorRelay;

    private ValueRelay<BmapPacket.FUNCTION_BLOCK[]> functionBlocksBehaviorRelay;
    private ValueRelay<ProductName> productNameBehaviorRelay;
    private ValueRelay<VoicePromptConfig> voicePromptConfigBehaviorRelay;
    private ValueRelay<Integer> standbyTimerBehaviorRelay;
    private ValueRelay<CncLevel> cncLevelBehaviorRelay;
    private ValueRelay<AnrConfig> anrConfigBehaviorRelay;
    private ValueRelay<BassLevel> bassLevelBehaviorRelay;
    private ValueRelay<AlertsConfig> alertsConfigBehaviorRelay;
    private ValueRelay<ButtonConfig> buttonConfigBehaviorRelay;
    private ValueRelay<MultipointConfig> multipointConfigBehaviorRelay;
    private ValueRelay<SidetoneConfig> sidetoneConfigBehaviorRelay;
    private ValueRelay<Boolean> setupCompleteBehaviorRelay;

    private ValueRelay<Integer> batteryLevelBehaviorRelay;
    private ValueRelay<Boolean> auxCableBehaviorRelay;
    private ValueRelay<Boolean> chargerDetectBehaviorRelay;

    // Pairing/Multipoint
    private ValueRelay<P2PConnectionType> p2PModeBehaviorRelay;
    private ValueRelay<Boolean> pairingModeBehaviorRelay;
    private ValueRelay<List<PairedDevice>> pairedDeviceBehaviorRelay;
    private ValueRelay<byte[]> routingBehaviorRelay;
    private ValueRelay<MusicShareInfo> musicShareBehaviorRelay;
    private ValueRelay<ArrayList<MusicShareMode>> supportedMusicShareModesBehaviorRelay;

    // Firmware updates
    private ValueRelay<FirmwareUpdateState> firmwareUpdateStateBehaviorRelay;
    /**
     * The only ValueSubject field; every other observable property here uses a ValueRelay.
     */
    private ValueSubject<FirmwareTransferProgress> firmwareTransferProgressBehaviorSubject;
    private ValueRelay<Version> newFirmwareVersionBehaviorRelay;

    // Audio Management
    private ValueRelay<SourceInfo> sourceInfoBehaviorRelay;
    private ValueRelay<AudioManagementPackets.SupportedAudioControls> supportedAudioControlsBehaviorRelay;
    private ValueRelay<AudioStatus> audioStatusBehaviorRelay;
    private ValueRelay<VolumeLevel> volumeLevelBehaviorRelay;
    private NowPlayingInfo nowPlayingInfo;

    // Wifi
    private ValueRelay<AvailableNetwork> availableNetworkBehaviorRelay;
    private ValueRelay<WifiNetworkState> wifiNetworkStateBehaviorRelay;

    // Cloud
    private ValueRelay<ActivationState> activateCloudBehaviorRelay;
    private ValueRelay<SynchronizedCloudProperties> synchronizeCloudBehaviorRelay;
    private ValueRelay<CloudUpdateConfig> updateStateCloudBehaviorRelay;
    private ValueRelay<Long> installUpdateCloudBehaviorRelay;

    /**
     * Both flags default to false and change only through setBleConnected and setSppConnected.
     */
    private boolean bleConnected;
    private boolean sppConnected;

    /**
     * Read by getStandbyTimerMinutes and toString, and written only by its deprecated setter.
     */
    private int standbyTimerMinutes;

}
