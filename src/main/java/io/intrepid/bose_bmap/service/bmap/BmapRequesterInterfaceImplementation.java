/*
 * Wraps each query to the connected device as a one-shot fetcher: a superclass call sends the
 * query, and a bus subscriber waits for the event type that answers it. Every method builds a
 * CDFGG around a ClassFetchingProvider. The provider's provide() reads the last sticky event of
 * that type from the device bus as a cached answer, and its fetch() sends the query. Nothing is
 * sent when a method returns; the caller must start the returned BlindFetcher. The callback then
 * receives either the cached sticky event or the first matching event posted, after which the
 * fetcher unsubscribes itself. For the three get-all requests, an error event completes the fetch
 * with null instead.
 */
package io.intrepid.bose_bmap.service.bmap;

import android.content.Context;

import io.intrepid.bose_bmap.event.EventBusManager;
import io.intrepid.bose_bmap.event.external.audiomanagement.AudioManagementGetAllCompletedEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.AudioManagementGetAllErrorEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.AvailableAudioControlEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.NowPlayingUpdateCompletedEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.SourceEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.StatusEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.VolumeEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateFirmwareVersionEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateGetAllCompletedEvent;
import io.intrepid.bose_bmap.event.external.heartrate.HeartRateGetAllErrorEvent;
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
import io.intrepid.bose_bmap.event.external.status.StatusGetAllErrorEvent;
import io.intrepid.bose_bmap.interfaces.BmapSimpleRequestsInterface;
import io.intrepid.bose_bmap.interfaces.functional.Actionable1;
import io.intrepid.bose_bmap.interfaces.machines.BlindFetcher;
import io.intrepid.bose_bmap.model.enums.IndexFileConfiguration;
import io.intrepid.bose_bmap.model.factories.HeartRatePackets;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BmapRequesterInterfaceImplementation extends BmapInterfaceImplementation implements BmapSimpleRequestsInterface {
    /**
     * The deviceBus argument is only handed to the superclass; the fetchers built in this class
     * take their bus from getDeviceBus() instead.
     */
    public BmapRequesterInterfaceImplementation(Context context, IndexFileConfiguration indexFileConfiguration, EventBus deviceBus) {
        super(context, indexFileConfiguration, deviceBus);
    }

    /**
     * Looked up through the EventBusManager singleton on every call; each request method calls it
     * twice, once for its sticky-event provider and once for the bus its fetcher subscribes on.
     */
    private EventBus getDeviceBus() {
        return EventBusManager.getInstance().getDeviceBus();
    }

    /**
     * Shape shared by every request method: the provider answers from a sticky
     * AudioManagementGetAllCompletedEvent when one exists and caching is permitted. Otherwise its
     * fetch() calls getAllAudioInfo(), while the CDFGG subclass, registered on the bus by
     * CDFGG.get(), waits for the reply.
     */
    @Override
    public BlindFetcher requestAudioManagementGetAll(Actionable1<AudioManagementGetAllCompletedEvent> callback) {
        // The anonymous CDFGG subclass exists to carry the @Subscribe methods, which EventBus
        // finds by reflection once get() registers the fetcher.
        CDFGG<AudioManagementGetAllCompletedEvent> fetcher = new CDFGG<AudioManagementGetAllCompletedEvent>(new ClassFetchingProvider<AudioManagementGetAllCompletedEvent>(getDeviceBus(), AudioManagementGetAllCompletedEvent.class) {
            @Override
            public void fetch() {
                getAllAudioInfo();
            }
        }, getDeviceBus()) {
            // Success path: the completed event goes to the callback, and got() unregisters the
            // fetcher, so later completions are not delivered to it.
            @Subscribe
            public void gotEvent(AudioManagementGetAllCompletedEvent completed) {
                got(completed);
            }

            // An error event ends the same fetch: the callback receives null, which is how a
            // caller tells failure from a result, and the fetcher unregisters just as on success.
            @Subscribe
            public void gotEvent(AudioManagementGetAllErrorEvent event) {
                got(null); // failure
            }

        };
        fetcher.setGotCallback(callback);
        // Only the callback is attached here; the query goes out, or the cache is consulted, when
        // the caller invokes fetch() on the returned object.
        return fetcher;
    }

    /**
     * No error event is subscribed here, so if no SourceEvent is ever posted, the callback is not
     * called and the fetcher stays registered on the bus.
     */
    @Override
    public BlindFetcher requestAudioSource(Actionable1<SourceEvent> callback) {
        CDFGG<SourceEvent> fetcher = new CDFGG<SourceEvent>(new ClassFetchingProvider<SourceEvent>(getDeviceBus(), SourceEvent.class) {
            @Override
            public void fetch() {
                getAudioSource();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(SourceEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * Any StatusEvent posted while this fetcher is registered completes it, whether or not that
     * event answers this particular getAudioStatus() call.
     */
    @Override
    public BlindFetcher requestAudioStatus(Actionable1<StatusEvent> callback) {
        CDFGG<StatusEvent> fetcher = new CDFGG<StatusEvent>(new ClassFetchingProvider<StatusEvent>(getDeviceBus(), StatusEvent.class) {
            @Override
            public void fetch() {
                getAudioStatus();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(StatusEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * With caching permitted, a VolumeEvent already sticky on the bus is handed back without
     * calling getAudioVolume(); after permitCaching(false), fetch() always sends a fresh query and
     * waits.
     */
    @Override
    public BlindFetcher requestAudioVolume(Actionable1<VolumeEvent> callback) {
        CDFGG<VolumeEvent> fetcher = new CDFGG<VolumeEvent>(new ClassFetchingProvider<VolumeEvent>(getDeviceBus(), VolumeEvent.class) {
            @Override
            public void fetch() {
                getAudioVolume();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(VolumeEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * If the bus already holds a sticky ChargerDetectionEvent, fetch() passes it to the callback
     * at once; sendGetChargerConnected() runs only when there is none or caching is off.
     */
    @Override
    public BlindFetcher requestChargerConnected(Actionable1<ChargerDetectionEvent> callback) {
        CDFGG<ChargerDetectionEvent> fetcher = new CDFGG<ChargerDetectionEvent>(new ClassFetchingProvider<ChargerDetectionEvent>(getDeviceBus(), ChargerDetectionEvent.class) {
            @Override
            public void fetch() {
                sendGetChargerConnected();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(ChargerDetectionEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * getCnc() sends the query only on the uncached path; the callback gets either the sticky
     * CncEvent or the next one posted.
     */
    @Override
    public BlindFetcher requestCnc(Actionable1<CncEvent> callback) {
        CDFGG<CncEvent> fetcher = new CDFGG<CncEvent>(new ClassFetchingProvider<CncEvent>(getDeviceBus(), CncEvent.class) {
            @Override
            public void fetch() {
                getCnc();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(CncEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * Completes on the first AuxCableDetectionEvent received after registering;
     * sendGetAuxCableStatus() is invoked only when no cached event is used.
     */
    @Override
    public BlindFetcher requestGetAuxCablestatus(Actionable1<AuxCableDetectionEvent>  callback) {
        CDFGG<AuxCableDetectionEvent> fetcher = new CDFGG<AuxCableDetectionEvent>(new ClassFetchingProvider<AuxCableDetectionEvent>(getDeviceBus(), AuxCableDetectionEvent.class) {
            @Override
            public void fetch() {
                sendGetAuxCableStatus();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(AuxCableDetectionEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * Same cycle for battery level: a sticky BatteryLevelEvent is used if present and caching is
     * allowed; otherwise sendGetBatteryLevel() runs and the fetcher waits for the next
     * BatteryLevelEvent.
     */
    @Override
    public BlindFetcher requestGetBatteryLevel(Actionable1<BatteryLevelEvent> callback) {
        CDFGG<BatteryLevelEvent> fetcher = new CDFGG<BatteryLevelEvent>(new ClassFetchingProvider<BatteryLevelEvent>(getDeviceBus(), BatteryLevelEvent.class) {
            @Override
            public void fetch() {
                sendGetBatteryLevel();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(BatteryLevelEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * getHeartRate() is sent and the first HeartRateUpdateEvent completes the fetch; updates
     * posted after that do not reach this callback because got() has unregistered the fetcher.
     */
    @Override
    public BlindFetcher requestHeartRateAndStatus(Actionable1<HeartRateUpdateEvent> callback) {
        CDFGG<HeartRateUpdateEvent> fetcher = new CDFGG<HeartRateUpdateEvent>(new ClassFetchingProvider<HeartRateUpdateEvent>(getDeviceBus(), HeartRateUpdateEvent.class) {
            @Override
            public void fetch() {
                getHeartRate();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(HeartRateUpdateEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * getHeartRateFirmwareVersion() is sent on the uncached path, and the callback takes the first
     * HeartRateFirmwareVersionEvent seen.
     */
    @Override
    public BlindFetcher requestHeartRateFirmwareVersion(Actionable1<HeartRateFirmwareVersionEvent> callback) {
        CDFGG<HeartRateFirmwareVersionEvent> fetcher = new CDFGG<HeartRateFirmwareVersionEvent>(new ClassFetchingProvider<HeartRateFirmwareVersionEvent>(getDeviceBus(), HeartRateFirmwareVersionEvent.class) {
            @Override
            public void fetch() {
                getHeartRateFirmwareVersion();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(HeartRateFirmwareVersionEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * This overload calls primeHeartrateMetadata() with no group. Success and error are handled as
     * in requestAudioManagementGetAll, with null on a HeartRateGetAllErrorEvent.
     */
    @Override
    public BlindFetcher requestHeartRateGetAll(Actionable1<HeartRateGetAllCompletedEvent> callback) {
        CDFGG<HeartRateGetAllCompletedEvent> fetcher = new CDFGG<HeartRateGetAllCompletedEvent>(new ClassFetchingProvider<HeartRateGetAllCompletedEvent>(getDeviceBus(), HeartRateGetAllCompletedEvent.class) {
            @Override
            public void fetch() {
                primeHeartrateMetadata();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(HeartRateGetAllCompletedEvent completed) {
                got(completed);
            }

            @Subscribe
            public void gotEvent(HeartRateGetAllErrorEvent event) {
                got(null); // failure
            }
        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * getHeartRateHardwareInformation() is sent on the uncached path, and the first
     * HeartRateHardwareInfoEvent completes the fetch.
     */
    @Override
    public BlindFetcher requestHeartRateHardwareInformation(Actionable1<HeartRateHardwareInfoEvent> callback) {
        CDFGG<HeartRateHardwareInfoEvent> fetcher = new CDFGG<HeartRateHardwareInfoEvent>(new ClassFetchingProvider<HeartRateHardwareInfoEvent>(getDeviceBus(), HeartRateHardwareInfoEvent.class) {
            @Override
            public void fetch() {
                getHeartRateHardwareInformation();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(HeartRateHardwareInfoEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * fetch() calls resetNotifications(), the same call requestNotificationReset makes, but this
     * fetcher completes on a NotificationByFunctionBlockStatusEvent rather than a ResetEvent.
     */
    @Override
    public BlindFetcher requestNotificationFBlockStatus(Actionable1<NotificationByFunctionBlockStatusEvent> callback) {
        CDFGG<NotificationByFunctionBlockStatusEvent> fetcher = new CDFGG<NotificationByFunctionBlockStatusEvent>(new ClassFetchingProvider<NotificationByFunctionBlockStatusEvent>(getDeviceBus(), NotificationByFunctionBlockStatusEvent.class) {
            @Override
            public void fetch() {
                resetNotifications();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(NotificationByFunctionBlockStatusEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * resetNotifications() is sent when no sticky ResetEvent is used, and the first ResetEvent
     * posted afterwards goes to the callback.
     */
    @Override
    public BlindFetcher requestNotificationReset(Actionable1<ResetEvent> callback) {
        CDFGG<ResetEvent> fetcher = new CDFGG<ResetEvent>(new ClassFetchingProvider<ResetEvent>(getDeviceBus(), ResetEvent.class) {
            @Override
            public void fetch() {
                resetNotifications();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(ResetEvent result) {
                got(result);
            }
        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * getNowPlayingInfo() is sent on the uncached path, and the fetch ends on the first
     * NowPlayingUpdateCompletedEvent.
     */
    @Override
    public BlindFetcher requestNowPlaying(Actionable1<NowPlayingUpdateCompletedEvent> callback) {
        CDFGG<NowPlayingUpdateCompletedEvent> fetcher = new CDFGG<NowPlayingUpdateCompletedEvent>(new ClassFetchingProvider<NowPlayingUpdateCompletedEvent>(getDeviceBus(), NowPlayingUpdateCompletedEvent.class) {
            @Override
            public void fetch() {
                getNowPlayingInfo();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(NowPlayingUpdateCompletedEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * sendBmapGetVersion() is sent, and the answer is taken as a BoseDeviceConnectedEvent, which
     * is also the sticky type read as the cached answer.
     */
    @Override
    public BlindFetcher requestProductBmapProtocolVersion(Actionable1<BoseDeviceConnectedEvent> callback) {
        CDFGG<BoseDeviceConnectedEvent> fetcher = new CDFGG<BoseDeviceConnectedEvent>(new ClassFetchingProvider<BoseDeviceConnectedEvent>(getDeviceBus(), BoseDeviceConnectedEvent.class) {
            @Override
            public void fetch() {
                sendBmapGetVersion();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(BoseDeviceConnectedEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * sendGetCurrentFirmwareVersion() is sent on the uncached path, and the first
     * FirmwareVersionEvent completes the fetch.
     */
    @Override
    public BlindFetcher requestProductCurrentFirmwareVersion(Actionable1<FirmwareVersionEvent> callback) {
        CDFGG<FirmwareVersionEvent> fetcher = new CDFGG<FirmwareVersionEvent>(new ClassFetchingProvider<FirmwareVersionEvent>(getDeviceBus(), FirmwareVersionEvent.class) {
            @Override
            public void fetch() {
                sendGetCurrentFirmwareVersion();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(FirmwareVersionEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * getAllFunctionBlocks() is sent on the uncached path, and the callback takes the first
     * GetFunctionBlocksEvent posted.
     */
    @Override
    public BlindFetcher requestProductFunctionBlocksSupported(Actionable1<GetFunctionBlocksEvent> callback) {
        CDFGG<GetFunctionBlocksEvent> fetcher = new CDFGG<GetFunctionBlocksEvent>(new ClassFetchingProvider<GetFunctionBlocksEvent>(getDeviceBus(), GetFunctionBlocksEvent.class) {
            @Override
            public void fetch() {
                getAllFunctionBlocks();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(GetFunctionBlocksEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * The port is captured by both the query and the subscriber, so each fetcher is tied to one
     * port.
     */
    @Override
    public BlindFetcher requestProductSerialNumber(final int port, Actionable1<SerialNumberEvent> callback) {
        CDFGG<SerialNumberEvent> fetcher = new CDFGG<SerialNumberEvent>(new ClassFetchingProvider<SerialNumberEvent>(getDeviceBus(), SerialNumberEvent.class) {
            @Override
            public void fetch() {
                getSerialNumber(port);
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(SerialNumberEvent result) {
                // Events for other ports are skipped and leave the fetcher registered. For
                // example, when asking for port 1, an event with port 0 is ignored and only one
                // with port 1 reaches got().
                if (result.getPortNumber() == port) {
                    got(result);
                }
            }
        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * sendGetAllStatuses() is sent on the uncached path; a StatusGetAllCompletedEvent delivers the
     * result, and a StatusGetAllErrorEvent delivers null.
     */
    @Override
    public BlindFetcher requestStatusGetAll(Actionable1<StatusGetAllCompletedEvent> callback) {
        CDFGG<StatusGetAllCompletedEvent> fetcher = new CDFGG<StatusGetAllCompletedEvent>(new ClassFetchingProvider<StatusGetAllCompletedEvent>(getDeviceBus(), StatusGetAllCompletedEvent.class) {
            @Override
            public void fetch() {
                sendGetAllStatuses();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(StatusGetAllCompletedEvent completed) {
                got(completed);
            }

            @Subscribe
            public void gotEvent(StatusGetAllErrorEvent event) {
                got(null); // failure
            }
        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * getSupportedAudioControls() is sent on the uncached path, and the first
     * AvailableAudioControlEvent completes the fetch.
     */
    @Override
    public BlindFetcher requestSupportedAudioControls(Actionable1<AvailableAudioControlEvent>  callback) {
        CDFGG<AvailableAudioControlEvent> fetcher = new CDFGG<AvailableAudioControlEvent>(new ClassFetchingProvider<AvailableAudioControlEvent>(getDeviceBus(), AvailableAudioControlEvent.class) {
            @Override
            public void fetch() {
                getSupportedAudioControls();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(AvailableAudioControlEvent result) {
                got(result);
            }

        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * The group is passed to primeHeartrateMetadata(group), but completion and error handling
     * match the no-group overload. Any HeartRateGetAllCompletedEvent or HeartRateGetAllErrorEvent
     * ends the fetch, whatever group it came from.
     */
    @Override
    public BlindFetcher requestHeartRateGetAll(final HeartRatePackets.FUNCTION_GROUP group, Actionable1<HeartRateGetAllCompletedEvent> callback) {
        CDFGG<HeartRateGetAllCompletedEvent> fetcher = new CDFGG<HeartRateGetAllCompletedEvent>(new ClassFetchingProvider<HeartRateGetAllCompletedEvent>(getDeviceBus(), HeartRateGetAllCompletedEvent.class) {
            @Override
            public void fetch() {
                primeHeartrateMetadata(group);
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(HeartRateGetAllCompletedEvent completed) {
                got(completed);
            }

            @Subscribe
            public void gotEvent(HeartRateGetAllErrorEvent event) {
                got(null); // failure
            }
        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

    /**
     * Unlike the port overload, getSerialNumber() is called without a port, and any
     * SerialNumberEvent completes the fetch.
     */
    @Override
    public BlindFetcher requestProductSerialNumber(Actionable1<SerialNumberEvent> callback) {
        CDFGG<SerialNumberEvent> fetcher = new CDFGG<SerialNumberEvent>(new ClassFetchingProvider<SerialNumberEvent>(getDeviceBus(), SerialNumberEvent.class) {
            @Override
            public void fetch() {
                getSerialNumber();
            }
        }, getDeviceBus()) {
            @Subscribe
            public void gotEvent(SerialNumberEvent result) {
                got(result);
            }
        };
        fetcher.setGotCallback(callback);
        return fetcher;
    }

}
