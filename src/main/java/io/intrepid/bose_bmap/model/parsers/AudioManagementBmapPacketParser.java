/*
 * Decodes incoming audio-management packets into posted events, updates to the connected device's
 * relays, and one-shot results for callers waiting on a PublishSubject. parseBmapPacket resolves
 * the function and operator values and hands the packet to one parser per function, and each
 * parser checks the payload length before reading any bytes. A caller sets a subject through a
 * setter before its request is answered. On success the matching parser emits the decoded value,
 * completes the subject and nulls the field. Now-playing replies arrive one attribute at a time
 * and are gathered into an accumulator kept through getEvent/putEvent; the RESULT operator posts
 * it and then replaces it with a fresh one.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.event.external.audiomanagement.AudioControlCommandConfirmationEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.AudioManagementGetAllCompletedEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.AudioManagementGetAllErrorEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.AvailableAudioControlEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.NowPlayingErrorEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.NowPlayingSingularUpdateEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.NowPlayingUpdateCompletedEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.SourceEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.StatusEvent;
import io.intrepid.bose_bmap.event.external.audiomanagement.VolumeEvent;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.audio.AudioStatus;
import io.intrepid.bose_bmap.model.audio.NowPlayingInfo;
import io.intrepid.bose_bmap.model.audio.SourceInfo;
import io.intrepid.bose_bmap.model.audio.VolumeLevel;
import io.intrepid.bose_bmap.model.enums.AudioControlSourceType;
import io.intrepid.bose_bmap.model.enums.AudioControlValue;
import io.intrepid.bose_bmap.model.enums.AudioStatusValue;
import io.intrepid.bose_bmap.model.enums.NowPlayingAttribute;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets.SupportedAudioControls;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets.SupportedAudioSources;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;
import io.intrepid.bose_bmap.utils.ByteUtils;

import java.io.UnsupportedEncodingException;

import unnamed.PublishSubject;

/**
 * Parser for the audio-management function block; one shared instance comes from getInstance, and
 * getBleInstance builds separate instances.
 */
public class AudioManagementBmapPacketParser extends BaseBmapPacketParser {

    /**
     * Accumulator for one round of now-playing replies; every attribute starts as an empty string,
     * so a completed event carries all attributes, including any the device never sent.
     */
    private static class AdditiveNowPlayingEvent extends NowPlayingUpdateCompletedEvent {
        public AdditiveNowPlayingEvent() {
            super();

            for (NowPlayingAttribute now : NowPlayingAttribute.values())
                attributes.put(now, "");
        }

        /**
         * Overwrites the stored value for the update's attribute, so when an attribute arrives
         * twice in one round the later value wins.
         */
        public void put(NowPlayingSingularUpdateEvent e) {
            attributes.put(e.getAttribute(), e.getValue());
        }
    }

    //region Members
    private PublishSubject<SourceInfo> sourceInfoPublishSubject;
    /**
     * Each subject field holds the observer of one pending request; the matching parser emits to
     * it, completes it and sets it back to null on success.
     */
    private PublishSubject<VolumeLevel> volumeLevelPublishSubject;
    private PublishSubject<AudioStatus> audioStatusPublishSubject;
    private PublishSubject<AudioControlValue> audioControlValuePublishSubject;
    private PublishSubject<NowPlayingInfo> nowPlayingInfoPublishSubject;
    private PublishSubject<SupportedAudioControls> supportedAudioControlsPublishSubject;
    /**
     * Raw type, because on success it only receives a null value followed by completion; it
     * signals that GET_ALL finished rather than carrying data.
     */
    private PublishSubject getAllPublishSubject;

    /**
     * Created lazily by the first getInstance call that takes a factory and reused by every later
     * getInstance call.
     */
    private static AudioManagementBmapPacketParser INSTANCE;
    //endregion

    //region Public Methods
    public static AudioManagementBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
        // The factory argument is used only when no instance exists yet; later calls return the
        // existing instance and ignore it.
        if (INSTANCE == null) {
            INSTANCE = new AudioManagementBmapPacketParser(bmapPacketBuilderFactory);
        }
        return INSTANCE;
    }

    public static AudioManagementBmapPacketParser getInstance() {
        if (INSTANCE == null) {
            // Calling this overload before the factory overload has created the instance is an
            // error.
            throw new RuntimeException("You must supply a factory for the first call to getInstance.");
        }
        return INSTANCE;
    }

    public static AudioManagementBmapPacketParser getBleInstance(String assignedMacAddress, BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
        // Always builds a new parser tied to the given MAC address; it is never stored in
        // INSTANCE, so it does not affect the shared parser.
        AudioManagementBmapPacketParser bmapPacketParser = new AudioManagementBmapPacketParser(bmapPacketBuilderFactory);
        bmapPacketParser.assignBleMacAddress(assignedMacAddress);
        return bmapPacketParser;
    }

    @Override
    public <T extends Enum<T>> T getFunction(int functionValue) {
        // Unchecked cast: the caller's T must be the FUNCTIONS enum, otherwise a
        // ClassCastException surfaces where the caller uses the result.
        return (T)AudioManagementPackets.FUNCTIONS.getByValue(functionValue);
    }

    private AudioManagementBmapPacketParser(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
        super(bmapPacketBuilderFactory);
    }
    //endregion

    //region BaseBmapPacketParser Methods
    @Override
    public void parseBmapPacket(BmapPacket bmapPacket) {
        // The packet's raw function and operator values are mapped to enums, and the switch below
        // routes on the function.
        AudioManagementPackets.FUNCTIONS function = (AudioManagementPackets.FUNCTIONS)AudioManagementPackets.FUNCTIONS.getByValue(bmapPacket.getFunction());
        BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(bmapPacket.getOperator());

        switch (function) {
            // Function-block info packets are accepted and ignored.
            case FUNCTION_BLOCK_INFO:
                break;
            case SOURCE:
                parseGetSource(bmapPacket, operator);
                break;
            case VOLUME:
                parseGetSetVolume(bmapPacket, operator);
                break;
            case STATUS:
                parseGetStatus(bmapPacket, operator);
                break;
            case CONTROL:
                parseGetOrStartControl(bmapPacket, operator);
                break;
            case NOW_PLAYING:
                parseStartNowPlaying(bmapPacket, operator);
                break;
            case GET_ALL:
                parseGetAll(bmapPacket, operator);
                break;
            default:
                // Any other function is logged as a bad operation and not processed.
                logBadOp(bmapPacket.getFunction(), operator.getValue());
        }
    }
    //endregion

    //region Packet Parsers
    private void parseGetAll(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
        switch (operator) {
            case ERROR:
                // GET_ALL errors post an event and fail any pending getAll subject, which is then
                // cleared.
                AudioManagementGetAllErrorEvent event = new AudioManagementGetAllErrorEvent(getFunctionBlock(), AudioManagementPackets.FUNCTIONS.GET_ALL, BmapPacket.OPERATOR.START, operator, bmapPacket.getDataPayload());
                postEvent(event);
                if (getAllPublishSubject != null) {
                    getAllPublishSubject.onError(new RuntimeException("Error on Get All. Error message: " + bmapPacket.getErrorCode().getMessage()));
                    getAllPublishSubject = null;
                }
                break;
            case PROCESSING:
                break;
            case RESULT:
                // we've finished getting all of the information
                AudioManagementGetAllCompletedEvent completedEvent = new AudioManagementGetAllCompletedEvent();
                // Fires the completion event whether or not a caller set a getAll subject.
                postEvent(completedEvent, 5);

                if(getAllPublishSubject != null) {
                    // The subject gets a single null item and then completes; clearing the field
                    // means a later RESULT does nothing unless a new subject is set.
                    getAllPublishSubject.onNext(null);
                    getAllPublishSubject.onCompleted();
                    getAllPublishSubject = null;
                }
                break;
            default:
                // PROCESSING is ignored above, and STATUS, START and other operators reach this
                // log.
                logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());

        }
    }

    private void parseGetOrStartControl(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
        // STATUS answers a request for the available controls and RESULT answers a started control
        // command, so the two are told apart by operator only.
        byte[] payload = bmapPacket.getDataPayload();
        switch (operator) {
            case STATUS: //GET
                AvailableAudioControlEvent event;
                // Needs at least two bytes. The first two are combined by
                // ByteUtils.convertBytesToInt into one int, which is computed once for the event
                // and again for SupportedAudioControls.
                if (payload != null && bmapPacket.getDataPayload().length > 1) {
                    event = new AvailableAudioControlEvent(ByteUtils.convertBytesToInt(payload[0], payload[1]));
                    postEvent(event, 5);
                    SupportedAudioControls supportedAudioControls = new SupportedAudioControls(ByteUtils.convertBytesToInt(payload[0], payload[1]));

                    // The device relay is updated on every valid reply, even when no caller is
                    // waiting on a subject.
                    if(ActiveConnectionManager.getConnectedDevice() != null) {
                        ActiveConnectionManager.getConnectedDevice().getSupportedAudioControlsBehaviorRelay().c(supportedAudioControls);
                    }

                    // A shorter or null payload skips this whole block, so a pending subject gets
                    // neither a value nor an error.
                    if (supportedAudioControlsPublishSubject != null) {
                        supportedAudioControlsPublishSubject.onNext(supportedAudioControls);
                        supportedAudioControlsPublishSubject.onCompleted();
                        supportedAudioControlsPublishSubject = null;
                    }
                }
                break;
            case RESULT: //START
                if (payload != null && bmapPacket.getDataPayload().length > 0) {
                    // Only the first byte is read; it names the control that was confirmed.
                    AudioControlValue audioControlValue = AudioControlValue.getByValue(payload[0]);
                    AudioControlCommandConfirmationEvent audioControlCommandConfirmationEvent = new AudioControlCommandConfirmationEvent(audioControlValue);
                    postEvent(audioControlCommandConfirmationEvent, 5);
                    if (audioControlValuePublishSubject != null) {
                        audioControlValuePublishSubject.onNext(audioControlValue);
                        audioControlValuePublishSubject.onCompleted();
                        audioControlValuePublishSubject = null;
                    }
                } else {
                    // A null or empty confirmation payload is reported to the pending subject as
                    // an error.
                    if (audioControlValuePublishSubject != null) {
                        audioControlValuePublishSubject.onError(new RuntimeException("Unexpected empty payload"));
                    }
                }
                break;
            case ERROR:
                // Both subjects are failed because control and supported-controls requests share
                // this function and the error packet goes to both handlers.
                if (audioControlValuePublishSubject != null) {
                    audioControlValuePublishSubject.onError(new RuntimeException("Error on Audio Control. Error message: " + bmapPacket.getErrorCode().getMessage()));
                }

                if (supportedAudioControlsPublishSubject != null) {
                    supportedAudioControlsPublishSubject.onError(new RuntimeException("Error on Supported Audio Controls. Error message: " + bmapPacket.getErrorCode().getMessage()));
                }

                break;
            case PROCESSING:
                break;
            default:
                logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
        }
    }

    private void parseGetSetVolume(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {

        VolumeEvent volumeEvent;

        switch (operator) {
            case STATUS:
                byte[] payload = bmapPacket.getDataPayload();
                // At least two bytes are required, and bytes 0 and 1 are passed to VolumeEvent and
                // VolumeLevel as two separate values.
                if (payload != null && bmapPacket.getDataPayload().length > 1) {
                    volumeEvent = new VolumeEvent(payload[0], payload[1]);
                    postEvent(volumeEvent, 5);
                    VolumeLevel volumeLevel = new VolumeLevel(payload[0], payload[1]);

                    if(ActiveConnectionManager.getConnectedDevice() != null) {
                        ActiveConnectionManager.getConnectedDevice().getVolumeLevelBehaviorRelay().c(volumeLevel);
                    }

                    if (volumeLevelPublishSubject != null) {
                        volumeLevelPublishSubject.onNext(volumeLevel);
                        volumeLevelPublishSubject.onCompleted();
                        volumeLevelPublishSubject = null;
                    }
                }
                break;
            default:
                // Only STATUS is handled, so an ERROR reply is logged here and does not reach a
                // pending volume subject.
                logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
        }
    }

    private void parseGetSource(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
        SourceEvent sourceEvent;

        switch (operator) {
            case STATUS:
                byte[] payload = bmapPacket.getDataPayload();
                // At least three bytes are required: bytes 0 and 1 form the supported-sources int,
                // byte 2 is the source type, and everything from index 3 on is copied as
                // payloadData.
                if (payload != null && bmapPacket.getDataPayload().length > 2) {
                    SupportedAudioSources supportedAudioSources = new SupportedAudioSources(ByteUtils.convertBytesToInt(payload[0], payload[1]));
                    AudioControlSourceType audioControlSourceType = AudioControlSourceType.getByValue(payload[2]);
                    // Example: a five-byte payload yields a two-byte payloadData made of bytes 3
                    // and 4, while a three-byte payload yields an empty array.
                    byte[] payloadData = copyOfRange(payload, 3, payload.length);
                    sourceEvent = new SourceEvent(supportedAudioSources, audioControlSourceType, payloadData);
                    postEvent(sourceEvent, 5);

                    // The event and SourceInfo share the same payloadData array.
                    SourceInfo sourceInfo = new SourceInfo(audioControlSourceType, payloadData, supportedAudioSources);

                    if(ActiveConnectionManager.getConnectedDevice() != null) {
                        ActiveConnectionManager.getConnectedDevice().getSourceInfoBehaviorRelay().c(sourceInfo);
                    }

                    if (sourceInfoPublishSubject != null) {
                        sourceInfoPublishSubject.onNext(sourceInfo);
                        sourceInfoPublishSubject.onCompleted();
                        sourceInfoPublishSubject = null;
                    }
                }
                break;
            default:
                logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
        }
    }

    private void parseGetStatus(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
        StatusEvent statusEvent;

        switch (operator) {
            case STATUS:
                byte[] payload = bmapPacket.getDataPayload();
                // At least three bytes are required: byte 0 is the status and bytes 1 and 2 make
                // up the volume.
                if (payload != null && bmapPacket.getDataPayload().length > 2) {
                    AudioStatusValue audioStatusValue = AudioStatusValue.getByValue(payload[0]);
                    // The local payload now starts at original byte 1, so index 0 and 1 below are
                    // original bytes 1 and 2.
                    payload = copyOfRange(payload, 1, payload.length);
                    int volume = ByteUtils.convertBytesToInt(payload[0], payload[1]);

                    // The event data is copied again from the packet's own payload rather than
                    // taken from the shifted local. Example: a payload of [s, a, b, c] gives a
                    // volume from a and b and event data [a, b, c].
                    statusEvent = new StatusEvent(audioStatusValue, copyOfRange(bmapPacket.getDataPayload(), 1, bmapPacket.getDataPayload().length));
                    postEvent(statusEvent, 5);

                    AudioStatus audioStatus = new AudioStatus(audioStatusValue, volume);

                    if(ActiveConnectionManager.getConnectedDevice() != null) {
                        ActiveConnectionManager.getConnectedDevice().getAudioStatusBehaviorRelay().c(audioStatus);
                    }

                    if (audioStatusPublishSubject != null) {
                        audioStatusPublishSubject.onNext(audioStatus);
                        audioStatusPublishSubject.onCompleted();
                        audioStatusPublishSubject = null;
                    }
                }
                break;
            case ERROR:
                if (audioStatusPublishSubject != null) {
                    // The field is not cleared here.
                    audioStatusPublishSubject.onError(new RuntimeException("Error on Audio Status. Error message: " + bmapPacket.getErrorCode().getMessage()));
                }
                break;
            default:
                logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
        }
    }

    private void parseStartNowPlaying(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
        // Stores a fresh accumulator under the NowPlayingUpdateCompletedEvent key and replaces
        // whatever was there, which starts a new collection round.
        Runnable putAdditiveNowPlayingEvent = new Runnable() {
            @Override
            public void run() {
                putEvent(NowPlayingUpdateCompletedEvent.class, new AdditiveNowPlayingEvent());
            }
        };

        switch (operator) {
            case STATUS: // GET
                NowPlayingSingularUpdateEvent npsu;
                byte[] d = bmapPacket.getDataPayload();
                if (d != null && bmapPacket.getDataPayload().length > 0) {
                    AdditiveNowPlayingEvent npe;
                    NowPlayingAttribute npa = NowPlayingAttribute.getByValue(d[0]);
                    // This cast holds because this parser only ever stores AdditiveNowPlayingEvent
                    // under this key.
                    npe = (AdditiveNowPlayingEvent) getEvent(NowPlayingUpdateCompletedEvent.class);
                    if (npe == null) {
                        // The first attribute of a round creates the accumulator if START or
                        // PROCESSING has not already done so.
                        putAdditiveNowPlayingEvent.run();
                        npe = (AdditiveNowPlayingEvent) getEvent(NowPlayingUpdateCompletedEvent.class);
                    }

                    String ids;
                    try {
                        // The bytes after the attribute byte are decoded with the charset named by
                        // that attribute. If the charset is unsupported, the method returns and
                        // the update is dropped without an event or relay change.
                        ids = new String(copyOfRange(d, 1, d.length), npa.getCharsetName());
                    } catch (UnsupportedEncodingException e) {
                        return;
                    }
                    npsu = new NowPlayingSingularUpdateEvent(npa, ids);

                    if (npe != null) {
                        npe.put(npsu);
                    }
                    // Each attribute is posted as soon as it arrives, apart from the accumulated
                    // event posted on RESULT.
                    postEvent(npsu);

                    if(ActiveConnectionManager.getConnectedDevice() != null) {
                        NowPlayingInfo nowPlayingInfo = ActiveConnectionManager.getConnectedDevice().getNowPlayingInfo();
                        // Each known attribute goes to its own relay on the device's
                        // NowPlayingInfo; UNKNOWN and unlisted attributes are ignored.
                        switch (npa) {
                            case ALBUM:
                                nowPlayingInfo.getAlbum().c(ids);
                                break;
                            case ARTIST:
                                nowPlayingInfo.getArtist().c(ids);
                                break;
                            case GENRE:
                                nowPlayingInfo.getGenre().c(ids);
                                break;
                            case TRACK_NUMBER:
                                nowPlayingInfo.getTrackNumber().c(ids);
                                break;
                            case SONG_TITLE:
                                nowPlayingInfo.getSongTitle().c(ids);
                                break;
                            case TOTAL_NUMBER_OF_TRACKS:
                                nowPlayingInfo.getTotalTracks().c(ids);
                                break;
                            case UNKNOWN:
                                break;
                            case PLAYING_TIME:
                                nowPlayingInfo.getPlayingTimeSeconds().c(ids);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case START:
            case PROCESSING:
                // START and PROCESSING both reset the accumulator, so attributes from an earlier
                // round are discarded.
                putAdditiveNowPlayingEvent.run();
                break;
            case ERROR: // START
                NowPlayingErrorEvent npee = new NowPlayingErrorEvent(getFunctionBlock(), AudioManagementPackets.FUNCTIONS.NOW_PLAYING, BmapPacket.OPERATOR.START, operator, bmapPacket.getDataPayload());
                // Posted with 17, unlike the 5 used for most events in this parser.
                postEvent(npee, 17);
                if (nowPlayingInfoPublishSubject != null) {
                    nowPlayingInfoPublishSubject.onError(new RuntimeException("Couldn't get now playing info. Error message: " + bmapPacket.getErrorCode().getMessage()));
                    nowPlayingInfoPublishSubject = null;
                }

                // After an error the accumulator is reset, so partial attributes from the failed
                // round are not posted later.
                putAdditiveNowPlayingEvent.run();

                break;
            case RESULT: // START
                NowPlayingUpdateCompletedEvent npue = (NowPlayingUpdateCompletedEvent) getEvent(NowPlayingUpdateCompletedEvent.class);
                // Posts the attributes gathered since the last reset, with empty strings for any
                // that were not received.
                postEvent(npue, 5);

                // Reset only after posting, so the posted object keeps its values while the next
                // round fills a new one.
                putAdditiveNowPlayingEvent.run();

                // Without a connected device the subject is neither emitted to nor cleared, and it
                // stays pending for a later RESULT.
                if (nowPlayingInfoPublishSubject != null && ActiveConnectionManager.getConnectedDevice() != null) {
                    nowPlayingInfoPublishSubject.onNext(ActiveConnectionManager.getConnectedDevice().getNowPlayingInfo());
                    nowPlayingInfoPublishSubject.onCompleted();
                    nowPlayingInfoPublishSubject = null;
                }
                break;
            default:
                logBadOp(bmapPacket.getFunction(), bmapPacket.getOperator());
        }
    }
    //endregion

    //region Setters
    public void setSourceInfoPublishSubject(PublishSubject<SourceInfo> sourceInfoPublishSubject) {
        // The setters only assign the field; replacing a subject that was never consumed drops the
        // old one without notifying it.
        this.sourceInfoPublishSubject = sourceInfoPublishSubject;
    }

    public void setVolumeLevelPublishSubject(PublishSubject<VolumeLevel> volumeLevelPublishSubject) {
        this.volumeLevelPublishSubject = volumeLevelPublishSubject;
    }

    public void setAudioStatusPublishSubject(PublishSubject<AudioStatus> audioStatusPublishSubject) {
        this.audioStatusPublishSubject = audioStatusPublishSubject;
    }

    public void setAudioControlValuePublishSubject(PublishSubject<AudioControlValue> audioControlValuePublishSubject) {
        this.audioControlValuePublishSubject = audioControlValuePublishSubject;
    }

    public void setNowPlayingInfoPublishSubject(PublishSubject<NowPlayingInfo> nowPlayingInfoPublishSubject) {
        this.nowPlayingInfoPublishSubject = nowPlayingInfoPublishSubject;
    }

    public void setGetAllPublishSubject(PublishSubject getAllPublishSubject) {
        this.getAllPublishSubject = getAllPublishSubject;
    }

    public void setSupportedAudioControlsPublishSubject(PublishSubject<SupportedAudioControls> supportedAudioControlsPublishSubject) {
        this.supportedAudioControlsPublishSubject = supportedAudioControlsPublishSubject;
    }
    //endregion
}
