/*
 * Declares the full request surface for a device. It extends the listener-based simple requests
 * with hearing assistance, data collection, status, cloud, pairing, routing, audio,
 * authentication, Wi-Fi, chirp and firmware update calls. parseBleBmapPacket is the one entry that
 * takes an incoming packet together with a device address. Several calls come in overload pairs,
 * where one version adds an argument such as a function group, an index, a block divisor or a
 * total time.
 */
package io.intrepid.bose_bmap.interfaces;

import io.intrepid.bose_bmap.event.external.settings.ActionButtonPressEvent;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.PairedDevice;
import io.intrepid.bose_bmap.model.audio.AudioStatus;
import io.intrepid.bose_bmap.model.audio.NowPlayingInfo;
import io.intrepid.bose_bmap.model.audio.SourceInfo;
import io.intrepid.bose_bmap.model.audio.VolumeLevel;
import io.intrepid.bose_bmap.model.cloud.CloudUpdateConfig;
import io.intrepid.bose_bmap.model.cloud.SynchronizedCloudProperties;
import io.intrepid.bose_bmap.model.devicemanagement.DisconnectInfo;
import io.intrepid.bose_bmap.model.enums.ActionButtonMode;
import io.intrepid.bose_bmap.model.enums.ActivationState;
import io.intrepid.bose_bmap.model.enums.AudioControlValue;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import io.intrepid.bose_bmap.model.enums.NotificationBitmask;
import io.intrepid.bose_bmap.model.enums.P2PConnectionType;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.enums.VoicePromptLanguage;
import io.intrepid.bose_bmap.model.enums.WifiNetworkState;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;
import io.intrepid.bose_bmap.model.factories.AuthenticationPackets;
import io.intrepid.bose_bmap.model.factories.HearingAssistancePackets;
import io.intrepid.bose_bmap.model.factories.HeartRatePackets;
import io.intrepid.bose_bmap.model.firmwareupdate.FirmwareUpdateData;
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
import io.intrepid.bose_bmap.model.wifi.NetworkConfigInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompletableTask;
import unnamed.Observable2;
import unnamed.SingleResult;

/**
 * Full request surface for a device. Void methods hand the caller no reply handle. SingleResult,
 * CompletableTask and Observable2 returns carry the outcome to the caller.
 */
public interface BmapInterface extends BmapSimpleRequestsInterface {

    /**
     * The data collection pause calls take a plain byte rather than a typed value, so the caller
     * picks the encoding; setDataCollectionPause and setAndGetDataCollectionPause share that
     * parameter.
     */
    void getAlgorithmControlEnabled();
    void setAndGetAlgorithmControlEnabled(HearingAssistancePackets.AlgorithmControl algorithmControl);
    void forceDataCollectionGetRecords();
    void getDataCollectionPause();
    void setAndGetDataCollectionPause(byte data);
    void setDataCollectionPause(byte data);
    void startAndGetDataCollectionRecords();
    void startDataCollectionClear();

    /**
     * Gives completion only, with no value; battery level, aux cable and charger state have their
     * own typed getters just below.
     */
    CompletableTask sendGetAllStatuses();

    /**
     * Battery level comes back as an Integer, the same int carried by BatteryLevelEvent.
     */
    SingleResult<Integer> sendGetBatteryLevel();

    SingleResult<Boolean> sendGetAuxCableStatus();

    SingleResult<Boolean> sendGetChargerConnected();

    SingleResult<VoicePromptConfig> getVoicePromptsInfo();

    void getHeartRate();
    void getLiveMetrics();

    SingleResult<ActivationState> getCloudActivate();
    SingleResult<CloudUpdateConfig> getCloudUpdateState();
    /**
     * The install flags are passed as a long and a Long comes back; getCloudSynchronize instead
     * takes an int mask of cloud properties.
     */
    SingleResult<Long> getCloudInstallUpdate(long flags);
    SingleResult<SynchronizedCloudProperties> getCloudSynchronize(int cloudPropertyMask);

    SingleResult<VoicePromptConfig> setVoicePromptsInfo(boolean enabled, VoicePromptLanguage language);

    void primeHeartrateMetadata();

    /**
     * This overload names the heart-rate function group to prime; the one above takes no argument.
     */
    void primeHeartrateMetadata(final HeartRatePackets.FUNCTION_GROUP functionGroup);

    void primeControlData();
    /**
     * Gives the same MultipointConfig type as getMultiPoint, so a caller can treat the result of a
     * set and of a get alike.
     */
    SingleResult<MultipointConfig> setMultiPoint(boolean enabled);
    SingleResult<P2PConnectionType> getP2PMode();


    SingleResult<List<PairedDevice>> getPairedDeviceList();
    /**
     * Takes a MAC address as raw bytes and yields raw bytes, as getRouting does.
     */
    SingleResult<byte[]> startRouting(byte[] macAddress);
    /**
     * Both public key setters take raw key bytes and give completion only, with no value.
     */
    CompletableTask setRotatingPublicKey(byte[] cloudKey);

    CompletableTask setEcdhePublicKey(byte[] cloudKey);

    SingleResult<ProductIdVariant> getProductIdVariant();

    SingleResult<String> getHardwareRevision();
    SingleResult<ProductName> getProductName();
    SingleResult<byte[]> getProductIrk();

    SingleResult<SidetoneConfig> getSidetone();
    /**
     * Takes a level and a flag and yields a SidetoneConfig, the same type as getSidetone.
     */
    SingleResult<SidetoneConfig> setSidetone(int sideToneLevel, boolean inkEnabled);
    /**
     * The loudness and offset setters each take a balanced flag next to the value.
     */
    void setHearingAssistanceLoudness(HearingAssistancePackets.Loudness loudness, boolean balanced);
    void setHearingAssistanceOffsets(HearingAssistancePackets.LoudnessMapping loudnessMapping, boolean balanced);
    SingleResult<String> getGuid();
    SingleResult<Integer> getStandbyTimer();
    SingleResult<Integer> setStandbyTimer(int standbyTimer);

    SingleResult<AnrConfig> getAnr();
    SingleResult<AnrConfig> setAnr(int level);

    void getNotificationByFunction(BmapPacket.FUNCTION_BLOCK functionBlock);

    void getNotificationByFunctionBlock();

    void getPeriodicNotificationByFunction(BmapPacket.FUNCTION_BLOCK functionBlock);

    /**
     * blocks is varargs, so one call can cover several function blocks, or none if only the mask
     * is passed.
     */
    void setNotificationByFunctionBlock(NotificationBitmask notificationBitmask, BmapPacket.FUNCTION_BLOCK... blocks);

    <T extends Enum> void setNotificationByFunction(NotificationBitmask notificationBitmask, BmapPacket.FUNCTION_BLOCK function_block, T[] functions);

    /**
     * Unlike setActionButton, which yields a SingleResult, this returns an Observable2 of the same
     * ButtonConfig type.
     */
    Observable2<ButtonConfig> getActionButton();

    SingleResult<ButtonConfig> setActionButton(ActionButtonPressEvent actionDelegate, ActionButtonMode actionMode);
    <T extends Enum> void setPeriodicNotificationByFunction(short period, BmapPacket.FUNCTION_BLOCK function, T[] enumCodes);

    /**
     * The chirp calls (getChirpInfo, startChirp, continueChirp and endChirp) all return void.
     */
    void getChirpInfo();

    void startChirp();

    SingleResult<Boolean> getPairingMode();

    SingleResult<Boolean> getSetupComplete();
    SingleResult<Boolean> setSetupComplete(boolean isComplete);
    /**
     * Takes the wanted pairing state as a boolean and yields a Boolean, the same type as
     * getPairingMode.
     */
    SingleResult<Boolean> togglePairingMode(boolean enabled);
    void resetNotifications();
    SingleResult<AlertsConfig> getAlerts();

    SingleResult<AlertsConfig> setAlerts(boolean pairing, boolean powerDown);

    void endChirp();
    void continueChirp();


    /**
     * Takes a packet together with the address string it came from and returns nothing, unlike the
     * request methods around it.
     */
    void parseBleBmapPacket(String address, BmapPacket packet);
    SingleResult<byte[]> connectByMacAddress(byte[] address);
    /**
     * Adds a product type and network GUID bytes to the plain MAC connect above; every address in
     * this group is a raw byte array.
     */
    SingleResult<byte[]> connectBoseProductByMacAddress(byte[] address, ProductType productType, byte[] networkGUID);

    SingleResult<List<byte[]>> getComponentDevices();

    SingleResult<byte[]> removeDeviceByMacAddress(byte[] address);

    SingleResult<DisconnectInfo> disconnectByMacAddress(byte[] address);

    /**
     * Sends a packet built by the caller; results come back as BmapPacket values rather than typed
     * models.
     */
    Observable2<BmapPacket> sendCustomBmapPacket(BmapPacket packet);

    SingleResult<AudioControlValue> sendAudioControlCommand(AudioControlValue audioControlValue);
    SingleResult<AudioStatus> getAudioStatus();
    SingleResult<SourceInfo> getAudioSource();
    /**
     * Volume and bass setters take an int and yield the same level type as their matching getter.
     */
    SingleResult<VolumeLevel> setAudioVolume(int volume);
    SingleResult<BassLevel> setBassControl(int level);
    SingleResult<BassLevel> getBassControl();
    SingleResult<VolumeLevel> getAudioVolume();

    /**
     * getChallengeMessage and getGenerateChallengeMessage take key bytes and
     * getCondensedChallengeMessage takes none; all three yield bytes.
     */
    SingleResult<byte[]> getChallengeMessage(byte[] key);

    SingleResult<byte[]> getCondensedChallengeMessage();

    SingleResult<byte[]> getGenerateChallengeMessage(byte[] key);

    /**
     * Takes token bytes and gives completion only.
     */
    CompletableTask getVerifyChallengeMessage(byte[] token);

    SingleResult<ProductName> setProductName(String changedText);
    SingleResult<List<AvailableNetwork>> getAllAvailableNetworks();

    /**
     * Both network changes return an Observable2 of WifiNetworkState rather than a SingleResult.
     */
    Observable2<WifiNetworkState> removeNetwork(String networkSsid);
    Observable2<WifiNetworkState> configureNetwork(NetworkConfigInfo networkInfo);
    SingleResult<AvailableNetwork> getNetworkSecurityType(String networkSsid);
    void sendFirmwareUpdateSynchronize();
    /**
     * attemptNum is passed by the caller in this overload; the one above takes no argument.
     */
    void sendFirmwareUpdateSynchronize(int attemptNum);
    void sendGetFirmwareUpdateState();
    void sendGetFirmwareUpdateState(int firmwareBlockDivisor);
    /**
     * Returns a boolean directly instead of a reply handle; the overload below takes
     * FirmwareUpdateData.
     */
    boolean startFirmwareUpdateProcess();
    boolean startFirmwareUpdateProcess(FirmwareUpdateData firmwareUpdateData);
    void sendFirmwareUpdateInit(boolean hasVersion, int platformId, int versionMajor, String initMD5);
    /**
     * This overload puts the block size first; otherwise the arguments match the one above, with
     * the MD5 as a String.
     */
    void sendFirmwareUpdateInit(int firmwareUpdateBlockSize, boolean hasVersion, int platformId, int versionMajor, String initMD5);
    void sendGetCurrentFirmwareVersion();
    void sendGetCurrentFirmwareVersion(int firmwareBlockDivisor);
    void sendDelayedFirmwareUpdateReset();
    void sendDelayedFirmwareUpdateReset(int totalUpdateTimeMs);

    /**
     * The transfer controls return a boolean directly; only reset takes a flag, clearFilePointer.
     */
    boolean resetFirmwareTransfer(boolean clearFilePointer);
    boolean pauseFirmwareTransfer();
    boolean resumeFirmwareTransfer();
    /**
     * Unlike the boolean-returning firmware calls above, this returns a CompletableTask.
     */
    CompletableTask runFirmwareUpdate();
    SingleResult<MultipointConfig> getMultiPoint();

    SingleResult<AuthenticationPackets.SupportedFunctions> getAllAuthentication();
    /**
     * The getAll methods that return CompletableTask give completion only; getAllAuthentication
     * instead yields SupportedFunctions.
     */
    CompletableTask getAllSettings();
    SingleResult<ArrayList<MusicShareMode>> getSupportedMusicShareModes();
    SingleResult<AudioManagementPackets.SupportedAudioControls> getSupportedAudioControls();
    SingleResult<SerialNumber> getSerialNumber();
    /**
     * index selects which serial number to read; the overload above takes none.
     */
    SingleResult<SerialNumber> getSerialNumber(int index);
    SingleResult<byte[]> getRouting();
    SingleResult<CncLevel> getCnc();
    SingleResult<CncLevel> setCnc(int cncLevel);

    SingleResult<NowPlayingInfo> getNowPlayingInfo();
    void getAllFunctionBlocks();
    void getControlFunctionBlockInfo();
    CompletableTask getAllCloud();
    CompletableTask getAllWifi();
    CompletableTask getAllAudioInfo();

    /**
     * Takes a mode and yields the P2PConnectionType type that getP2PMode yields.
     */
    SingleResult<P2PConnectionType> setGetP2PMode(P2PConnectionType mode);

    void getHeartRateHardwareInformation();

    void getHeartRateFirmwareVersion();

    void getMutedEarbuds();

    void setAndGetMutedEarbuds(HearingAssistancePackets.Muting muting);

    /**
     * The hearing assistance setters here are setAndGet calls, each taking one typed value or a
     * boolean.
     */
    void setAndGetHearingAssistanceGlobalMute(boolean isEnabled);

    void setAndGetHearingAssistanceDirectionality(HearingAssistancePackets.Directionality directionality);

    void setAndGetHearingAssistanceBoost(HearingAssistancePackets.BoostEq boostEq);

    /**
     * The hearing assistance getters from here to the end take no arguments and return void.
     */
    void getHearingAssistanceFunctionBlockInfo();

    void getHearingAssistanceDirectionality();

    void getHearingAssistanceGlobalMute();

    void getHearingAssistanceBoost();

    void getHearingAssistanceLoudness();

    void getHearingAssistanceAllDirectionalities();

    void getHearingAssistanceOffsets();

    void getHearingAssistanceLimits();
}
