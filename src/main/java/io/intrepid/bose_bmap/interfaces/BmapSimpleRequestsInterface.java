/*
 * Declares listener-based fetches. Each method takes an Actionable1 typed to one event class and
 * returns a BlindFetcher, so the value is handed to that listener as the event instead of being
 * returned. Because BmapInterface extends this interface, anything that implements BmapInterface
 * must offer these too. The event type in each signature ties a request to its reply, for example
 * requestGetBatteryLevel to BatteryLevelEvent.
 */
package io.intrepid.bose_bmap.interfaces;

import io.intrepid.bose_bmap.event.external.audiomanagement.AudioManagementGetAllCompletedEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.AvailableAudioControlEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.NowPlayingUpdateCompletedEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.SourceEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.StatusEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.VolumeEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateFirmwareVersionEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateGetAllCompletedEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateHardwareInfoEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateUpdateEvent;
import io.intrepid.bose_bmap.event.external.notification.NotificationByFunctionBlockStatusEvent;
import io.intrepid.bose_bmap.event.external.notification.ResetEvent;
import io.intrepid.bose_bmap.event.external.productinfo.BoseDeviceConnectedEvent;
import io.intrepid.bose_bmap.event.external.productinfo.FirmwareVersionEvent;
import io.intrepid.bose_bmap.event.external.productinfo.GetFunctionBlocksEvent;
import io.intrepid.bose_bmap.event.external.productinfo.SerialNumberEvent;
import io.intrepid.bose_bmap.event.external.settings.CncEvent;
import io.intrepid.bose_bmap.event.external.status.AuxCableDetectionEvent;
import io.intrepid.bose_bmap.event.external.status.BatteryLevelEvent;
import io.intrepid.bose_bmap.event.external.status.ChargerDetectionEvent;
import io.intrepid.bose_bmap.event.external.status.StatusGetAllCompletedEvent;
import io.intrepid.bose_bmap.interfaces.functional.Actionable1;
import io.intrepid.bose_bmap.interfaces.machines.BlindFetcher;
import io.intrepid.bose_bmap.model.factories.HeartRatePackets;

public interface BmapSimpleRequestsInterface {
    /**
     * The listener gets an AuxCableDetectionEvent and reads the flag through isPresent.
     */
    BlindFetcher requestGetAuxCablestatus(Actionable1<AuxCableDetectionEvent> listener);
    BlindFetcher requestAudioSource(Actionable1<SourceEvent> listener);
    BlindFetcher requestAudioStatus(Actionable1<StatusEvent> listener);
    /**
     * This overload names the heart-rate function group; the next one takes only the listener.
     */
    BlindFetcher requestHeartRateGetAll(final HeartRatePackets.FUNCTION_GROUP functionGroup, Actionable1<HeartRateGetAllCompletedEvent> listener);
    BlindFetcher requestHeartRateGetAll(Actionable1<HeartRateGetAllCompletedEvent> listener);
    BlindFetcher requestHeartRateHardwareInformation(Actionable1<HeartRateHardwareInfoEvent> listener);
    BlindFetcher requestHeartRateAndStatus(Actionable1<HeartRateUpdateEvent> listener);
    BlindFetcher requestHeartRateFirmwareVersion(Actionable1<HeartRateFirmwareVersionEvent> listener);
    /**
     * The listener gets a ChargerDetectionEvent and reads the flag through isPresent.
     */
    BlindFetcher requestChargerConnected(Actionable1<ChargerDetectionEvent> listener);
    BlindFetcher requestCnc(Actionable1<CncEvent> listener);
    /**
     * StatusGetAllCompletedEvent has no fields, so this listener learns only that the get-all
     * finished.
     */
    BlindFetcher requestStatusGetAll(Actionable1<StatusGetAllCompletedEvent> listener);
    BlindFetcher requestAudioVolume(Actionable1<VolumeEvent> listener);
    BlindFetcher requestAudioManagementGetAll(Actionable1<AudioManagementGetAllCompletedEvent> listener);
    /**
     * The listener gets a BatteryLevelEvent and reads the int through getBatteryLevel.
     */
    BlindFetcher requestGetBatteryLevel(Actionable1<BatteryLevelEvent> listener);
    BlindFetcher requestSupportedAudioControls(Actionable1<AvailableAudioControlEvent> listener);
    BlindFetcher requestNowPlaying(Actionable1<NowPlayingUpdateCompletedEvent> listener);
    BlindFetcher requestNotificationReset(Actionable1<ResetEvent> listener);
    BlindFetcher requestNotificationFBlockStatus(Actionable1<NotificationByFunctionBlockStatusEvent> listener);

    /**
     * This overload takes no device index; the overload below takes the index as an int.
     */
    @Deprecated
    BlindFetcher requestProductSerialNumber(Actionable1<SerialNumberEvent> listener);
    BlindFetcher requestProductSerialNumber(int serNumberDevice, Actionable1<SerialNumberEvent> listener);

    BlindFetcher requestProductFunctionBlocksSupported(Actionable1<GetFunctionBlocksEvent> listener);

    /**
     * The protocol version reply arrives as a BoseDeviceConnectedEvent, not as a version-specific
     * event.
     */
    BlindFetcher requestProductBmapProtocolVersion(Actionable1<BoseDeviceConnectedEvent> listener);

    BlindFetcher requestProductCurrentFirmwareVersion(Actionable1<FirmwareVersionEvent> listener);
}
