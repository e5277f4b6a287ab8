/*
 * Decodes settings packets into typed configuration values and sends each result to up to three
 * places: an event posted through postEvent, the matching relay on the currently connected device
 * when one exists, and an optional one-shot subject. parseBmapPacket picks a branch by the
 * packet's function and, for most functions, also by its operator, then reads bit flags and bytes
 * from the data payload. A caller that wants a single reply registers a subject with the matching
 * setter before sending a request. The branch then emits once, completes the subject and clears
 * the field, so each request needs a fresh subject. A lazily created shared instance exists
 * alongside separate per-address instances.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.event.bmap_internal.AnrEvent;
import io.intrepid.bose_bmap.event.external.settings.ActionButtonPressEvent;
import io.intrepid.bose_bmap.event.external.settings.AlertsEvent;
import io.intrepid.bose_bmap.event.external.settings.AllSettingsReturnedEvent;
import io.intrepid.bose_bmap.event.external.settings.BassControlEvent;
import io.intrepid.bose_bmap.event.external.settings.CncEvent;
import io.intrepid.bose_bmap.event.external.settings.MultiPointEvent;
import io.intrepid.bose_bmap.event.external.settings.ProductNameEvent;
import io.intrepid.bose_bmap.event.external.settings.StandbyTimerEvent;
import io.intrepid.bose_bmap.event.external.settings.VoicePromptEvent;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.enums.ActionButtonMode;
import io.intrepid.bose_bmap.model.enums.AnrMode;
import io.intrepid.bose_bmap.model.enums.SidetoneMode;
import io.intrepid.bose_bmap.model.enums.VoicePromptLanguage;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;
import io.intrepid.bose_bmap.model.settings.AlertsConfig;
import io.intrepid.bose_bmap.model.settings.AnrConfig;
import io.intrepid.bose_bmap.model.settings.BassLevel;
import io.intrepid.bose_bmap.model.settings.ButtonConfig;
import io.intrepid.bose_bmap.model.settings.CncLevel;
import io.intrepid.bose_bmap.model.settings.MultipointConfig;
import io.intrepid.bose_bmap.model.settings.ProductName;
import io.intrepid.bose_bmap.model.settings.SidetoneConfig;
import io.intrepid.bose_bmap.model.settings.VoicePromptConfig;
import io.intrepid.bose_bmap.utils.BitSetUtil;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

import unnamed.PublishSubject;

public class SettingsBmapPacketParser extends BaseBmapPacketParser {
    /**
     * Shared instance, created by getInstance(packetFactory) and never reset here; instances from
     * getBleInstance are not stored in it.
     */
    private static SettingsBmapPacketParser INSTANCE;
    /**
     * Each subject field below stays null until its setter runs and is set back to null after the
     * matching reply emits, so at most one pending receiver per setting gets a reply.
     */
    private PublishSubject<Boolean> setupCompletePublishSubject;
    private PublishSubject<ButtonConfig> buttonConfigPublishSubject;
    private PublishSubject<AlertsConfig> alertsConfigSubject;
    private PublishSubject<VoicePromptConfig> voicePromptSubject;
    private PublishSubject<MultipointConfig> multipointConfigSubject;
    private PublishSubject<Integer> standbyTimerSubject;
    /**
     * Raw type: it only signals that the get-all result arrived, and its value is null.
     */
    private PublishSubject getAllSubject;
    private PublishSubject<CncLevel> cncLevelSubject;
    private PublishSubject<ProductName> productNameSubject;
    private PublishSubject<AnrConfig> anrConfigSubject;
    private PublishSubject<BassLevel> bassLevelSubject;
    private PublishSubject<SidetoneConfig> sidetoneConfigPublishSubject;

    /**
     * Private, so instances come only from the static factories, which pass the builder factory on
     * to the base parser.
     */
    private SettingsBmapPacketParser(BmapPacket.BmapPacketBuilderFactory packetFactory) {
        super(packetFactory);
    }

    /**
     * Builds a new parser on every call, separate from INSTANCE, and hands the address to
     * assignBleMacAddress before returning it.
     */
    public static SettingsBmapPacketParser getBleInstance(String bleMacAddress, BmapPacket.BmapPacketBuilderFactory packetFactory) {
        SettingsBmapPacketParser bleBmapPacketParser = new SettingsBmapPacketParser(packetFactory);
        bleBmapPacketParser.assignBleMacAddress(bleMacAddress);
        return bleBmapPacketParser;
    }

    /**
     * Only returns the shared instance; it throws until getInstance(packetFactory) has run once.
     */
    public static SettingsBmapPacketParser getInstance() {
        if (INSTANCE == null) {
            throw new RuntimeException("You must supply a factory for the first call to getInstance.");
        } else {
            return INSTANCE;
        }
    }

    /**
     * Creates the shared instance on the first call; later calls ignore the factory argument and
     * return the existing one.
     */
    public static SettingsBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory packetFactory) {
        if (INSTANCE == null) {
            INSTANCE = new SettingsBmapPacketParser(packetFactory);
        }
        return INSTANCE;
    }

    /**
     * Maps a raw function number to the settings FUNCTIONS enum; the cast to T is unchecked, so
     * the caller's expected type must be that enum.
     */
    @Override
    public <T extends Enum<T>> T getFunction(int function) {
        return (T) SettingsPackets.FUNCTIONS.getByValue(function);
    }

    /**
     * Looks up function and operator once and fetches the connected device, which may be null, so
     * each branch checks it before use; every branch returns, and an operator with no case is
     * ignored.
     */
    @Override
    public void parseBmapPacket(BmapPacket bmapPacket) {
        SettingsPackets.FUNCTIONS function = SettingsPackets.FUNCTIONS.getByValue(bmapPacket.getFunction());
        BmapPacket.OPERATOR operator = BmapPacket.OPERATOR.getByValue(bmapPacket.getOperator());
        ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();

        switch (function) {
            case SETUP_COMPLETE:
                switch (operator) {
                    case STATUS:
                        // Only bit 0 of the first byte counts: 0x03 gives true, 0x02 gives false.
                        boolean setupComplete = (bmapPacket.getDataPayload()[0] & 0x01) == 1;
                        // Emit, complete, then clear, so a later status packet never reaches a
                        // completed subject and a caller must register a new subject for the next
                        // request.
                        if (setupCompletePublishSubject != null) {
                            setupCompletePublishSubject.onNext(setupComplete);
                            setupCompletePublishSubject.onComplete();
                            setupCompletePublishSubject = null;
                        }
                        if (connectedBoseDevice != null) {
                            connectedBoseDevice.getSetupCompleteBehaviorRelay().accept(setupComplete);
                        }
                        return;
                }
                return;
            case BUTTONS:
                switch (operator) {
                    case STATUS:
                        // The press event is posted for every status packet, single-byte ones
                        // included, before any config is decoded.
                        postEvent(new ActionButtonPressEvent(bmapPacket.getDataPayload()), 5);
                        // A single-byte payload holds no button config.
                        if (bmapPacket.getDataPayload().length == 1) {
                            return;
                        }
                        // Payload layout: byte 0 product button, byte 1 button, byte 2 current
                        // mode value, bytes 3 onward a bit mask of configured modes.
                        byte productButton = bmapPacket.getDataPayload()[0];
                        byte button = bmapPacket.getDataPayload()[1];
                        ActionButtonMode actionButtonMode = ActionButtonMode.getByValue((int) bmapPacket.getDataPayload()[2]);

                        byte[] buttonBytes = Arrays.copyOfRange(bmapPacket.getDataPayload(), 3, bmapPacket.getDataPayload().length);
                        BitSet configuredButtonsBitSet = BitSetUtil.fromByteArray(buttonBytes);
                        List<ActionButtonMode> configuredButtons = new ArrayList<>();
                        // Starts at bit 1, so bit 0 never yields a mode; with bits 1 and 3 set the
                        // list becomes [mode 3, mode 1].
                        for (int i = 1; i < configuredButtonsBitSet.length(); i++) {
                            // Each mode is inserted at the front, so the list ends up in reverse bit order
                            if (configuredButtonsBitSet.get(i)) {
                                configuredButtons.add(0, ActionButtonMode.getByValue(i));
                            }
                        }
                        // An empty mask still gives a one-element list, so consumers never receive
                        // an empty list.
                        if (configuredButtons.size() == 0) {
                            configuredButtons.add(ActionButtonMode.NOT_CONFIGURED);
                        }
                        ButtonConfig buttonConfig = new ButtonConfig(productButton, button, actionButtonMode, configuredButtons);
                        if (connectedBoseDevice != null) {
                            connectedBoseDevice.getButtonConfigBehaviorRelay().accept(buttonConfig);
                        }
                        if (buttonConfigPublishSubject != null) {
                            buttonConfigPublishSubject.onNext(buttonConfig);
                            buttonConfigPublishSubject.onComplete();
                            buttonConfigPublishSubject = null;
                        }
                        return;
                    case ERROR:
                        // Error replies only post a failure event; the relay and the pending
                        // subject are left untouched, so a registered subject stays pending.
                        postEvent(new ActionButtonPressEvent(false), 5);
                        return;
                }
                return;
            case ALERTS:
                // Handled for every operator. Bit 0 is voice prompts and bit 1 the multipoint
                // alert: a mask of 0x02 gives false and true.
                byte alertMask = bmapPacket.getDataPayload()[0];
                boolean voicePromptsEnabled = (alertMask & 0x01) == 1;
                boolean multipointAlertEnabled = (bmapPacket.getDataPayload()[0] >> 1 & 0x01) == 1;

                postEvent(new AlertsEvent(voicePromptsEnabled, multipointAlertEnabled), 5);

                AlertsConfig alertsConfig = new AlertsConfig(voicePromptsEnabled, multipointAlertEnabled);

                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getAlertsConfigBehaviorRelay().accept(alertsConfig);
                }
                if (alertsConfigSubject != null) {
                    alertsConfigSubject.onNext(alertsConfig);
                    alertsConfigSubject.onComplete();
                    alertsConfigSubject = null;
                }
                return;
            case VOICE_PROMPTS:
                // Handled for every operator. ByteBuffer reads big-endian by default, and the
                // payload needs at least five bytes, one flag byte then a four-byte
                // supported-language mask; fewer bytes make getInt throw BufferUnderflowException.
                ByteBuffer buffer = ByteBuffer.wrap(bmapPacket.getDataPayload());
                byte voiceByte = buffer.get();
                // Low five bits hold the language, bit 5 the enabled flag and bit 6 auto-language
                // capability: 0x61 gives language value 1, enabled and auto-capable. Masking after
                // sign extension keeps these results correct for negative bytes.
                VoicePromptLanguage language = VoicePromptLanguage.getVoicePromptLanguageByValue(voiceByte & (byte) 0x1F);
                boolean isAutoLanguageCapable = (voiceByte >> 6 & 0x01) == 1;
                boolean voicePromptsEnabled1 = (voiceByte >> 5 & 0x01) == 1;
                SettingsPackets.SupportedVoicePromptLanguages supportedVoicePromptLanguages = new SettingsPackets.SupportedVoicePromptLanguages(buffer.getInt());

                postEvent(new VoicePromptEvent(voicePromptsEnabled1, language, supportedVoicePromptLanguages), 5);

                VoicePromptConfig voicePromptConfig = new VoicePromptConfig(voicePromptsEnabled1, language, supportedVoicePromptLanguages, isAutoLanguageCapable);
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getVoicePromptConfigBehaviorRelay().accept(voicePromptConfig);
                }
                if (voicePromptSubject != null) {
                    voicePromptSubject.onNext(voicePromptConfig);
                    voicePromptSubject.onComplete();
                    voicePromptSubject = null;
                }
                return;
            case MULTIPOINT:
                switch (operator) {
                    case STATUS:
                        // Bit 0 is support for auto-connecting external devices and bit 1 is
                        // auto-connect; the event and the config both take auto-connect first, the
                        // reverse of the bit order.
                        boolean autoConnectToExternalDevicesSupported = (bmapPacket.getDataPayload()[0] & 0x01) == 1;
                        boolean autoConnect = ((bmapPacket.getDataPayload()[0] >> 1) & 0x01) == 1;
                        postEvent(new MultiPointEvent(autoConnect, autoConnectToExternalDevicesSupported), 5);
                        MultipointConfig multipointConfig = new MultipointConfig(autoConnect, autoConnectToExternalDevicesSupported);

                        if (connectedBoseDevice != null) {
                            connectedBoseDevice.getMultipointConfigBehaviorRelay().accept(multipointConfig);
                        }
                        if (multipointConfigSubject != null) {
                            multipointConfigSubject.onNext(multipointConfig);
                            multipointConfigSubject.onComplete();
                            multipointConfigSubject = null;
                        }
                        return;
                    case ERROR:
                        // Only this one error code posts an event, with both flags true; any other
                        // error, and the relay and subject in every case, are left alone.
                        if (bmapPacket.getErrorCode().getValue().byteValue() == 0x04) {
                            postEvent(new MultiPointEvent(true, true), 5);
                        }
                        return;
                }
                return;
            case STANDBY_TIMER:
                // Handled for every operator. Masking with 0xFF reads the byte unsigned, 0 to 255:
                // byte 0xB4 becomes 180 rather than -76.
                int standbyTimerValue = bmapPacket.getDataPayload()[0] & 0xFF;
                postEvent(new StandbyTimerEvent(standbyTimerValue), 5);
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getStandbyTimerBehaviorRelay().accept(standbyTimerValue);
                }
                if (standbyTimerSubject != null) {
                    standbyTimerSubject.onNext(standbyTimerValue);
                    standbyTimerSubject.onComplete();
                    standbyTimerSubject = null;
                }
                return;
            case CNC:
                // Two unsigned bytes read for any operator; the event takes (cnc, level) while
                // CncLevel takes (level, cnc), so keep that order when editing.
                int cncValue = bmapPacket.getDataPayload()[0] & 0xFF;
                int cncLevelValue = bmapPacket.getDataPayload()[1] & 0xFF;

                postEvent(new CncEvent(cncValue, cncLevelValue), 5);

                CncLevel cncLevel = new CncLevel(cncLevelValue, cncValue);

                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getCncLevelBehaviorRelay().accept(cncLevel);
                }
                if (cncLevelSubject != null) {
                    cncLevelSubject.onNext(cncLevel);
                    cncLevelSubject.onComplete();
                    cncLevelSubject = null;
                }
                return;
            case PRODUCT_NAME:
                // Handled for every operator. Bit 0 of the first byte is the auto-name flag and
                // the remaining bytes are the name as UTF-8, so a one-byte payload gives an empty
                // name.
                int dataByte1 = bmapPacket.getDataPayload()[0];
                boolean isProductNameAuto = (1 & dataByte1) == 1;
                byte[] productNameByteArray = new byte[(bmapPacket.getDataPayload().length - 1)];
                System.arraycopy(bmapPacket.getDataPayload(), 1, productNameByteArray, 0, bmapPacket.getDataPayload().length - 1);

                String productNameString = null;
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch branch is
                    // not expected to run; if it did, the name would stay null.
                    productNameString = new String(productNameByteArray, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                postEvent(new ProductNameEvent(isProductNameAuto, productNameString), 5);
                ProductName productName1 = new ProductName(productNameString, isProductNameAuto);
                if (connectedBoseDevice != null) {
                    connectedBoseDevice.getProductNameBehaviorRelay().accept(productName1);
                }
                if (productNameSubject != null) {
                    productNameSubject.onNext(productName1);
                    productNameSubject.onComplete();
                    productNameSubject = null;
                }
                return;
            case GET_ALL:
                switch (operator) {
                    // Only RESULT signals completion; the subject receives null because this reply
                    // carries no settings itself.
                    case RESULT:
                        postEvent(new AllSettingsReturnedEvent(), 5);
                        if (getAllSubject != null) {
                            getAllSubject.onNext(null);
                            getAllSubject.onComplete();
                            getAllSubject = null;
                        }
                        return;
                }
                return;
            case ANR:
                switch (operator) {
                    case STATUS:
                        // Byte 0 is the current mode and the remaining bytes describe supported
                        // modes; the event gets the raw byte while the config gets it mapped
                        // through AnrMode.getByValue.
                        byte anr = bmapPacket.getDataPayload()[0];
                        byte[] anrModeBytes = new byte[(bmapPacket.getDataPayload().length - 1)];
                        System.arraycopy(bmapPacket.getDataPayload(), 1, anrModeBytes, 0, bmapPacket.getDataPayload().length - 1);
                        SettingsPackets.SupportedAnrModes supportedAnrModes = new SettingsPackets.SupportedAnrModes(anrModeBytes);
                        postEvent(new AnrEvent(anr, supportedAnrModes), 5);
                        AnrConfig anrConfig = new AnrConfig(AnrMode.getByValue((int) anr), supportedAnrModes);
                        if (connectedBoseDevice != null) {
                            connectedBoseDevice.getAnrConfigBehaviorRelay().accept(anrConfig);
                        }
                        if (anrConfigSubject != null) {
                            anrConfigSubject.onNext(anrConfig);
                            anrConfigSubject.onComplete();
                            anrConfigSubject = null;
                        }
                        return;
                }
                return;
            case BASS_CONTROL:
                switch (operator) {
                    case STATUS:
                        // Three bytes in order: bass, treble, level; BassLevel takes level first,
                        // unlike the event.
                        byte bass = bmapPacket.getDataPayload()[0];
                        byte treble = bmapPacket.getDataPayload()[1];
                        byte level = bmapPacket.getDataPayload()[2];
                        postEvent(new BassControlEvent(bass, treble, level), 5);
                        BassLevel bassLevel = new BassLevel(level, bass, treble);
                        if (connectedBoseDevice != null) {
                            connectedBoseDevice.getBassLevelBehaviorRelay().accept(bassLevel);
                        }
                        if (bassLevelSubject != null) {
                            bassLevelSubject.onNext(bassLevel);
                            bassLevelSubject.onComplete();
                            bassLevelSubject = null;
                        }
                        return;
                }
                return;
            case SIDETONE:
                switch (operator) {
                    case STATUS:
                        // Byte 0 bit 0 is the enabled flag, byte 1 the current mode and bytes 2
                        // onward the supported modes; no event is posted for this function, and
                        // the subject is served before the relay.
                        byte sidetoneByte1 = bmapPacket.getDataPayload()[0];
                        SidetoneMode sidetoneMode = SidetoneMode.getByValue(bmapPacket.getDataPayload()[1]);
                        byte[] sidetoneModeBytes = new byte[(bmapPacket.getDataPayload().length - 2)];
                        System.arraycopy(bmapPacket.getDataPayload(), 2, sidetoneModeBytes, 0, bmapPacket.getDataPayload().length - 2);
                        SettingsPackets.SupportedSidetoneModes supportedSidetoneModes = new SettingsPackets.SupportedSidetoneModes(sidetoneModeBytes);
                        SidetoneConfig sidetoneConfig = new SidetoneConfig(sidetoneMode, supportedSidetoneModes, (sidetoneByte1 & 0x01) == 1);
                        if (sidetoneConfigPublishSubject != null) {
                            sidetoneConfigPublishSubject.onNext(sidetoneConfig);
                            sidetoneConfigPublishSubject.onComplete();
                            sidetoneConfigPublishSubject = null;
                        }
                        if (connectedBoseDevice != null) {
                            connectedBoseDevice.getSidetoneConfigBehaviorRelay().accept(sidetoneConfig);
                        }
                }
                return;
        }
    }

    /**
     * Each setter registers a one-shot receiver for the next matching reply and replaces any
     * subject still pending, which then never emits.
     */
    public void setAlertsConfigSubject(PublishSubject<AlertsConfig> alertsConfigSubject) {
        this.alertsConfigSubject = alertsConfigSubject;
    }

    public void setAnrConfigSubject(PublishSubject<AnrConfig> anrConfigSubject) {
        this.anrConfigSubject = anrConfigSubject;
    }

    public void setBassLevelSubject(PublishSubject<BassLevel> bassLevelSubject) {
        this.bassLevelSubject = bassLevelSubject;
    }

    public void setButtonConfigPublishSubject(PublishSubject<ButtonConfig> buttonConfigPublishSubject) {
        this.buttonConfigPublishSubject = buttonConfigPublishSubject;
    }

    public void setCncLevelSubject(PublishSubject<CncLevel> cncLevelSubject) {
        this.cncLevelSubject = cncLevelSubject;
    }

    /**
     * The subject set here receives null when the GET_ALL result arrives, not any of the settings
     * values.
     */
    public void setGetAllSubject(PublishSubject getAllSubject) {
        this.getAllSubject = getAllSubject;
    }

    public void setMultipointConfigSubject(PublishSubject<MultipointConfig> multipointConfigSubject) {
        this.multipointConfigSubject = multipointConfigSubject;
    }

    public void setProductNameSubject(PublishSubject<ProductName> productNameSubject) {
        this.productNameSubject = productNameSubject;
    }

    /**
     * The setup subject is served before the relay and gets only bit 0 of the status payload.
     */
    public void setSetupCompletePublishSubject(PublishSubject<Boolean> setupCompletePublishSubject) {
        this.setupCompletePublishSubject = setupCompletePublishSubject;
    }

    public void setSidetoneConfigPublishSubject(PublishSubject<SidetoneConfig> sidetoneConfigPublishSubject) {
        this.sidetoneConfigPublishSubject = sidetoneConfigPublishSubject;
    }

    public void setStandbyTimerSubject(PublishSubject<Integer> standbyTimerSubject) {
        this.standbyTimerSubject = standbyTimerSubject;
    }

    /**
     * This subject gets the same config as the relay, including the auto-language flag that the
     * posted event leaves out.
     */
    public void setVoicePromptSubject(PublishSubject<VoicePromptConfig> voicePromptSubject) {
        this.voicePromptSubject = voicePromptSubject;
    }
}
