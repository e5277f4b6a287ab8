package com.google.atap.jacquard.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The messages of the tag protocol: requests, responses and notifications, with the extensions that
 * carry each command's payload. Written in the style of protobuf-lite generated code.
 */
public final class JacquardProtocol {
  private JacquardProtocol() {
  }

  /** Registers every extension of the protocol. */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(SupportedRequest.supported);
    registry.add(BeginRequest.begin);
    registry.add(DeviceInfoRequest.deviceInfo);
    registry.add(PatternRequest.playPattern);
    registry.add(ConfigReadRequest.configReadRequest);
    registry.add(ConfigWriteRequest.configWriteRequest);
    registry.add(MetricsRequest.metricsRequest);
    registry.add(LedPatternRequest.ledPatternRequest);
    registry.add(AlwaysTogetherConfigRequest.alwaysTogetherRequest);
    registry.add(BatteryStatusRequest.batteryStatusRequest);
    registry.add(ConfigSetRequest.configSetRequest);
    registry.add(ConfigGetRequest.configGetRequest);
    registry.add(ConfigGetIndexRequest.configGetIndex);
    registry.add(BleDisconnectRequest.bleDisconnectRequest);
    registry.add(DeviceRebootRequest.deviceRebootRequest);
    registry.add(FaultlogGetRequest.faultLogGetRequest);
    registry.add(HidKeyPatternRequest.hidkeyPatternRequest);
    registry.add(TileActivationStartRequest.tileActivationStart);
    registry.add(DFUStatusRequest.dfuStatus);
    registry.add(DFUPrepareRequest.dfuPrepare);
    registry.add(DFUWriteRequest.dfuWrite);
    registry.add(DFUExecuteRequest.dfuExecute);
    registry.add(ANCSInitRequest.ancsInit);
    registry.add(ANCSActionRequest.ancsAction);
    registry.add(AMSCommandRequest.amsCommand);
    registry.add(ConsoleInputRequest.consoleInput);
    registry.add(ConsoleOptionsRequest.consoleOptions);
    registry.add(HWGearRequest.hwGearChar);
    registry.add(ThroughputTestRequest.test);
    registry.add(HapticRequest.haptic);
    registry.add(DataChannelRequest.data);
    registry.add(CustomizableBufferRequest.buffer);
    registry.add(PowerManagementSetRequest.req);
    registry.add(AlwaysTogetherConfigGearRequest.alwaysTogetherRequest);
    registry.add(DataCollectionStopRequest.stop);
    registry.add(DataCollectionStatusRequest.status);
    registry.add(DataCollectionTrialListRequest.trialList);
    registry.add(DataCollectionTrialDataRequest.trialData);
    registry.add(DataCollectionEraseTrialDataRequest.eraseTrialData);
    registry.add(DataCollectionEraseAllDataRequest.eraseAllData);
    registry.add(UJTConfigReadRequest.configRead);
    registry.add(UJTConfigWriteRequest.configWrite);
    registry.add(LoadModuleRequest.loadModule);
    registry.add(UnloadModuleRequest.unloadModule);
    registry.add(DeleteModuleRequest.deleteModule);
    registry.add(HelloResponse.hello);
    registry.add(BeginResponse.begin);
    registry.add(DeviceInfoResponse.deviceInfo);
    registry.add(ConfigResponse.configResponse);
    registry.add(MetricsResponse.metricsResponse);
    registry.add(BatteryStatusResponse.batteryStatusResponse);
    registry.add(ConfigGetResponse.configGetResponse);
    registry.add(FaultlogGetResponse.faultLogGetResponse);
    registry.add(DFUStatusResponse.dfuStatus);
    registry.add(DFUWriteResponse.dfuWrite);
    registry.add(AMSStatusResponse.amsStatus);
    registry.add(AMSTrackResponse.amsTrack);
    registry.add(AMSTrackEncryptedResponse.amsTrackEnc);
    registry.add(ConsoleOptionsResponse.consoleOptions);
    registry.add(HWGearResponse.hwGearChar);
    registry.add(ThroughputTestResponse.test);
    registry.add(HapticResponse.haptic);
    registry.add(DataChannelResponse.data);
    registry.add(CustomizableBufferResponse.buffer);
    registry.add(PowerManagementSetResponse.rsp);
    registry.add(DataCollectionStartResponse.start);
    registry.add(DataCollectionStopResponse.stop);
    registry.add(DataCollectionStatusResponse.status);
    registry.add(DataCollectionTrialListResponse.trialList);
    registry.add(DataCollectionTrialDataResponse.trialData);
    registry.add(DataCollectionEraseTrialDataResponse.eraseTrialData);
    registry.add(DataCollectionEraseAllDataResponse.eraseAllData);
    registry.add(UJTConfigResponse.configResponse);
    registry.add(ListModuleResponse.listModules);
    registry.add(DisconnectNotification.disconnectNotification);
    registry.add(GestureNotification.gestureNotification);
    registry.add(ActivityNotification.activityNotification);
    registry.add(WearStateNotification.wearState);
    registry.add(PatternNotification.pattern);
    registry.add(AttachedNotification.attached);
    registry.add(SystemMetricsNotification.systemMetricsNotification);
    registry.add(ErrorNotification.errorNotification);
    registry.add(LedPatternNotification.ledPatternNotif);
    registry.add(BatteryStatusNotification.batteryStatusNotification);
    registry.add(TileActivationNotification.tileActivationNotification);
    registry.add(DFUExecuteUpdateNotification.dfuExecuteUdpateNotif);
    registry.add(GenericEncryptedNotification.genericEncryptedNotice);
    registry.add(GenericPlainNotification.genericPlainNotice);
    registry.add(AMSStatusNotification.amsStatus);
    registry.add(AMSTrackNotification.amsTrack);
    registry.add(ConsoleOutputNotification.consoleOutput);
    registry.add(HapticNotification.haptic);
    registry.add(DataChannelNotification.data);
    registry.add(DataCollectionTrialListNotification.trialList);
    registry.add(DataCollectionProgressNotification.progress);
    registry.add(LoadModuleNotification.loadModuleNotif);
    registry.add(DataCollectionStartRequest.start);
  }

  public enum Opcode implements Internal.EnumLite {
    HELLO(0),
    BEGIN(1),
    DEVICEINFO(2),
    DFU_WRITE(3),
    PATTERN(4),
    GESTURE(5),
    WEARSTATE(6),
    GEAR_DATA(7),
    DISCONNECT(8),
    ATTACHED(9),
    CONFIG_READ(10),
    CONFIG_WRITE(11),
    METRICS(12),
    LED_PATTERN(13),
    DFU_STATUS(14),
    DFU_PREPARE(15),
    DFU_EXECUTE(16),
    LIST_MODULES(17),
    LOAD_MODULE(18),
    UNLOAD_MODULE(19),
    DELETE_MODULE(20),
    BATTERY_STATUS(21),
    CONFIG_GET(22),
    CONFIG_SET(23),
    HID_KEY_PATTERN(24),
    TILE_ACTIVATION_START(25),
    SUPPORTED(26),
    FAULTLOG_GET(27),
    FAULTLOG_CLEAR(28);

    private final int value;

    Opcode(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static Opcode forNumber(int value) {
      switch (value) {
        case 0: return HELLO;
        case 1: return BEGIN;
        case 2: return DEVICEINFO;
        case 3: return DFU_WRITE;
        case 4: return PATTERN;
        case 5: return GESTURE;
        case 6: return WEARSTATE;
        case 7: return GEAR_DATA;
        case 8: return DISCONNECT;
        case 9: return ATTACHED;
        case 10: return CONFIG_READ;
        case 11: return CONFIG_WRITE;
        case 12: return METRICS;
        case 13: return LED_PATTERN;
        case 14: return DFU_STATUS;
        case 15: return DFU_PREPARE;
        case 16: return DFU_EXECUTE;
        case 17: return LIST_MODULES;
        case 18: return LOAD_MODULE;
        case 19: return UNLOAD_MODULE;
        case 20: return DELETE_MODULE;
        case 21: return BATTERY_STATUS;
        case 22: return CONFIG_GET;
        case 23: return CONFIG_SET;
        case 24: return HID_KEY_PATTERN;
        case 25: return TILE_ACTIVATION_START;
        case 26: return SUPPORTED;
        case 27: return FAULTLOG_GET;
        case 28: return FAULTLOG_CLEAR;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public enum Domain implements Internal.EnumLite {
    BASE(0),
    GEAR(1),
    DFU(2),
    MODULE(3),
    DFU_FAILED(4);

    private final int value;

    Domain(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static Domain forNumber(int value) {
      switch (value) {
        case 0: return BASE;
        case 1: return GEAR;
        case 2: return DFU;
        case 3: return MODULE;
        case 4: return DFU_FAILED;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public enum Status implements Internal.EnumLite {
    STATUS_OK(0),
    ERROR_UNKNOWN(1),
    ERROR_BADPARAM(2);

    private final int value;

    Status(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static Status forNumber(int value) {
      switch (value) {
        case 0: return STATUS_OK;
        case 1: return ERROR_UNKNOWN;
        case 2: return ERROR_BADPARAM;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public enum ChargingStatus implements Internal.EnumLite {
    NOT_CHARGING(0),
    CHARGING(1);

    private final int value;

    ChargingStatus(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static ChargingStatus forNumber(int value) {
      switch (value) {
        case 0: return NOT_CHARGING;
        case 1: return CHARGING;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public enum UpdateSchedule implements Internal.EnumLite {
    UPDATE_NOW(0),
    UPDATE_LATER(1);

    private final int value;

    UpdateSchedule(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static UpdateSchedule forNumber(int value) {
      switch (value) {
        case 0: return UPDATE_NOW;
        case 1: return UPDATE_LATER;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public enum DataStreamState implements Internal.EnumLite {
    DATA_STREAM_DISABLE(0),
    DATA_STREAM_ENABLE(1);

    private final int value;

    DataStreamState(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static DataStreamState forNumber(int value) {
      switch (value) {
        case 0: return DATA_STREAM_DISABLE;
        case 1: return DATA_STREAM_ENABLE;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public enum TileState implements Internal.EnumLite {
    INACTIVATED(0),
    PROVISIONING(1),
    ACTIVATED(2),
    DISABLED(3),
    DEACTIVATED(4);

    private final int value;

    TileState(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static TileState forNumber(int value) {
      switch (value) {
        case 0: return INACTIVATED;
        case 1: return PROVISIONING;
        case 2: return ACTIVATED;
        case 3: return DISABLED;
        case 4: return DEACTIVATED;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public enum PatternId implements Internal.EnumLite {
    PATTERN_FLASH_LIGHT(0),
    PATTERN_BIKE_BLINK(1),
    STATUS_WOOHOO(2);

    private final int value;

    PatternId(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static PatternId forNumber(int value) {
      switch (value) {
        case 0: return PATTERN_FLASH_LIGHT;
        case 1: return PATTERN_BIKE_BLINK;
        case 2: return STATUS_WOOHOO;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public enum Component implements Internal.EnumLite {
    TAG(0),
    GEAR(1),
    MODULE(2);

    private final int value;

    Component(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static Component forNumber(int value) {
      switch (value) {
        case 0: return TAG;
        case 1: return GEAR;
        case 2: return MODULE;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public enum Gesture implements Internal.EnumLite {
    NO_GESTURE(0),
    DOUBLE_TAP(1),
    SWIPE_IN(2),
    SWIPE_OUT(3),
    PULSE_CHECK(4),
    PULSE_TAP(5),
    LONG_COVER(6),
    SHORT_COVER(7),
    GENIE(8),
    PINCH_IN(9),
    PINCH_OUT(10),
    NOTIFICATION_WHITE(11),
    TRIPLE_TAP(12),
    GMT_ATTACH(13),
    GMT_DETACH(14);

    private final int value;

    Gesture(int value) {
      this.value = value;
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static Gesture forNumber(int value) {
      switch (value) {
        case 0: return NO_GESTURE;
        case 1: return DOUBLE_TAP;
        case 2: return SWIPE_IN;
        case 3: return SWIPE_OUT;
        case 4: return PULSE_CHECK;
        case 5: return PULSE_TAP;
        case 6: return LONG_COVER;
        case 7: return SHORT_COVER;
        case 8: return GENIE;
        case 9: return PINCH_IN;
        case 10: return PINCH_OUT;
        case 11: return NOTIFICATION_WHITE;
        case 12: return TRIPLE_TAP;
        case 13: return GMT_ATTACH;
        case 14: return GMT_DETACH;
        default: return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return number -> forNumber(number) != null;
    }
  }

  public static final class Request extends GeneratedMessageLite.ExtendableMessage<Request, Request.Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<Request, Request.Builder> {
    private int bitField0_;
    private int id_;
    private int opcode_ = 0;
    private int domain_ = 0;
    private int componentId_;

    private Request() {
    }

    public boolean hasId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getId() {
      return id_;
    }

    private void setId(int value) {
      id_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasOpcode() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public Opcode getOpcode() {
      Opcode result = Opcode.forNumber(opcode_);
      return result == null ? Opcode.HELLO : result;
    }

    private void setOpcode(Opcode value) {
      opcode_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }

    public boolean hasDomain() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public Domain getDomain() {
      Domain result = Domain.forNumber(domain_);
      return result == null ? Domain.BASE : result;
    }

    private void setDomain(Domain value) {
      domain_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }

    public boolean hasComponentId() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public int getComponentId() {
      return componentId_;
    }

    private void setComponentId(int value) {
      componentId_ = value;
      bitField0_ |= 0x00000008;
    }

    public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<Request, Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<Request, Request.Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }

      public Builder setOpcode(Opcode value) {
        copyOnWrite();
        instance.setOpcode(value);
        return this;
      }

      public Builder setDomain(Domain value) {
        copyOnWrite();
        instance.setDomain(value);
        return this;
      }

      public Builder setComponentId(int value) {
        copyOnWrite();
        instance.setComponentId(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Request();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "opcode_",
              Opcode.internalGetVerifier(),
              "domain_",
              Domain.internalGetVerifier(),
              "componentId_",
          };
          String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100c\u0001\u0003\u100c\u0002\u0004\u100b\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<Request> parser = PARSER;
          if (parser == null) {
            synchronized (Request.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Request>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final Request DEFAULT_INSTANCE;

    static {
      Request defaultInstance = new Request();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Request.class, defaultInstance);
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Request> PARSER;
  }

  public static final class Response extends GeneratedMessageLite.ExtendableMessage<Response, Response.Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<Response, Response.Builder> {
    private int bitField0_;
    private int id_;
    private int status_ = 0;
    private int componentId_;

    private Response() {
    }

    public boolean hasId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getId() {
      return id_;
    }

    private void setId(int value) {
      id_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasStatus() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public Status getStatus() {
      Status result = Status.forNumber(status_);
      return result == null ? Status.STATUS_OK : result;
    }

    private void setStatus(Status value) {
      status_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }

    public boolean hasComponentId() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public int getComponentId() {
      return componentId_;
    }

    private void setComponentId(int value) {
      componentId_ = value;
      bitField0_ |= 0x00000004;
    }

    public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<Response, Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<Response, Response.Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }

      public Builder setStatus(Status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }

      public Builder setComponentId(int value) {
        copyOnWrite();
        instance.setComponentId(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Response();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "status_",
              Status.internalGetVerifier(),
              "componentId_",
          };
          String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100c\u0001\u0003\u100b\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<Response> parser = PARSER;
          if (parser == null) {
            synchronized (Response.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Response>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final Response DEFAULT_INSTANCE;

    static {
      Response defaultInstance = new Response();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Response.class, defaultInstance);
    }

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Response> PARSER;
  }

  public static final class Notification extends GeneratedMessageLite.ExtendableMessage<Notification, Notification.Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<Notification, Notification.Builder> {
    private int bitField0_;
    private int opcode_ = 0;
    private int domain_ = 0;
    private int componentId_;

    private Notification() {
    }

    public boolean hasOpcode() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public Opcode getOpcode() {
      Opcode result = Opcode.forNumber(opcode_);
      return result == null ? Opcode.HELLO : result;
    }

    private void setOpcode(Opcode value) {
      opcode_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }

    public boolean hasDomain() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public Domain getDomain() {
      Domain result = Domain.forNumber(domain_);
      return result == null ? Domain.BASE : result;
    }

    private void setDomain(Domain value) {
      domain_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }

    public boolean hasComponentId() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public int getComponentId() {
      return componentId_;
    }

    private void setComponentId(int value) {
      componentId_ = value;
      bitField0_ |= 0x00000004;
    }

    public static Notification parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Notification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<Notification, Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<Notification, Notification.Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setOpcode(Opcode value) {
        copyOnWrite();
        instance.setOpcode(value);
        return this;
      }

      public Builder setDomain(Domain value) {
        copyOnWrite();
        instance.setDomain(value);
        return this;
      }

      public Builder setComponentId(int value) {
        copyOnWrite();
        instance.setComponentId(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Notification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "opcode_",
              Opcode.internalGetVerifier(),
              "domain_",
              Domain.internalGetVerifier(),
              "componentId_",
          };
          String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c\u0001\u0003\u100b\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<Notification> parser = PARSER;
          if (parser == null) {
            synchronized (Notification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<Notification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final Notification DEFAULT_INSTANCE;

    static {
      Notification defaultInstance = new Notification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Notification.class, defaultInstance);
    }

    public static Notification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Notification> PARSER;
  }

  public static final class BeginRequest extends GeneratedMessageLite<BeginRequest, BeginRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int protocol_;

    private BeginRequest() {
    }

    public boolean hasProtocol() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getProtocol() {
      return protocol_;
    }

    private void setProtocol(int value) {
      protocol_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BeginRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setProtocol(int value) {
        copyOnWrite();
        instance.setProtocol(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new BeginRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "protocol_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<BeginRequest> parser = PARSER;
          if (parser == null) {
            synchronized (BeginRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<BeginRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final BeginRequest DEFAULT_INSTANCE;

    static {
      BeginRequest defaultInstance = new BeginRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BeginRequest.class, defaultInstance);
    }

    public static BeginRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BeginRequest> PARSER;

    public static final GeneratedExtension<Request, BeginRequest> begin =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), BeginRequest.getDefaultInstance(),
            BeginRequest.getDefaultInstance(), null, 101, WireFormat.FieldType.MESSAGE, BeginRequest.class);
  }

  public static final class HelloResponse extends GeneratedMessageLite<HelloResponse, HelloResponse.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int vendorId_;
    private int productId_;

    private HelloResponse() {
    }

    public boolean hasVendorId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getVendorId() {
      return vendorId_;
    }

    private void setVendorId(int value) {
      vendorId_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasProductId() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getProductId() {
      return productId_;
    }

    private void setProductId(int value) {
      productId_ = value;
      bitField0_ |= 0x00000002;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setVendorId(int value) {
        copyOnWrite();
        instance.setVendorId(value);
        return this;
      }

      public Builder setProductId(int value) {
        copyOnWrite();
        instance.setProductId(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new HelloResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "vendorId_",
              "productId_",
          };
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<HelloResponse> parser = PARSER;
          if (parser == null) {
            synchronized (HelloResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HelloResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final HelloResponse DEFAULT_INSTANCE;

    static {
      HelloResponse defaultInstance = new HelloResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(HelloResponse.class, defaultInstance);
    }

    public static HelloResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HelloResponse> PARSER;

    public static final GeneratedExtension<Response, HelloResponse> hello =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), HelloResponse.getDefaultInstance(),
            HelloResponse.getDefaultInstance(), null, 100, WireFormat.FieldType.MESSAGE, HelloResponse.class);
  }

  public static final class DeviceInfoRequest extends GeneratedMessageLite<DeviceInfoRequest, DeviceInfoRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int component_;

    private DeviceInfoRequest() {
    }

    public boolean hasComponent() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getComponent() {
      return component_;
    }

    private void setComponent(int value) {
      component_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfoRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setComponent(int value) {
        copyOnWrite();
        instance.setComponent(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DeviceInfoRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "component_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DeviceInfoRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInfoRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DeviceInfoRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DeviceInfoRequest DEFAULT_INSTANCE;

    static {
      DeviceInfoRequest defaultInstance = new DeviceInfoRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceInfoRequest.class, defaultInstance);
    }

    public static DeviceInfoRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceInfoRequest> PARSER;

    public static final GeneratedExtension<Request, DeviceInfoRequest> deviceInfo =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DeviceInfoRequest.getDefaultInstance(),
            DeviceInfoRequest.getDefaultInstance(), null, 103, WireFormat.FieldType.MESSAGE, DeviceInfoRequest.class);
  }

  public static final class DeviceInfoResponse extends GeneratedMessageLite<DeviceInfoResponse, DeviceInfoResponse.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int vendorId_;
    private int productId_;
    private String uuid_ = "";
    private String gearId_ = "";
    private String vendor_ = "";
    private String model_ = "";
    private String skuId_ = "";
    private int firmwareMajor_;
    private int firmwareMinor_;
    private int firmwarePoint_;
    private int revision_;
    private int bootloaderMajor_;
    private int bootloaderMinor_;
    private int bootloaderPoint_;

    private DeviceInfoResponse() {
    }

    public boolean hasVendorId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getVendorId() {
      return vendorId_;
    }

    private void setVendorId(int value) {
      vendorId_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasProductId() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getProductId() {
      return productId_;
    }

    private void setProductId(int value) {
      productId_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasUuid() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public String getUuid() {
      return uuid_;
    }

    private void setUuid(String value) {
      value.getClass();
      uuid_ = value;
      bitField0_ |= 0x00000004;
    }

    public boolean hasGearId() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public String getGearId() {
      return gearId_;
    }

    private void setGearId(String value) {
      value.getClass();
      gearId_ = value;
      bitField0_ |= 0x00000008;
    }

    public boolean hasVendor() {
      return (bitField0_ & 0x00000010) != 0;
    }

    public String getVendor() {
      return vendor_;
    }

    private void setVendor(String value) {
      value.getClass();
      vendor_ = value;
      bitField0_ |= 0x00000010;
    }

    public boolean hasModel() {
      return (bitField0_ & 0x00000020) != 0;
    }

    public String getModel() {
      return model_;
    }

    private void setModel(String value) {
      value.getClass();
      model_ = value;
      bitField0_ |= 0x00000020;
    }

    public boolean hasSkuId() {
      return (bitField0_ & 0x00000040) != 0;
    }

    public String getSkuId() {
      return skuId_;
    }

    private void setSkuId(String value) {
      value.getClass();
      skuId_ = value;
      bitField0_ |= 0x00000040;
    }

    public boolean hasFirmwareMajor() {
      return (bitField0_ & 0x00000080) != 0;
    }

    public int getFirmwareMajor() {
      return firmwareMajor_;
    }

    private void setFirmwareMajor(int value) {
      firmwareMajor_ = value;
      bitField0_ |= 0x00000080;
    }

    public boolean hasFirmwareMinor() {
      return (bitField0_ & 0x00000100) != 0;
    }

    public int getFirmwareMinor() {
      return firmwareMinor_;
    }

    private void setFirmwareMinor(int value) {
      firmwareMinor_ = value;
      bitField0_ |= 0x00000100;
    }

    public boolean hasFirmwarePoint() {
      return (bitField0_ & 0x00000200) != 0;
    }

    public int getFirmwarePoint() {
      return firmwarePoint_;
    }

    private void setFirmwarePoint(int value) {
      firmwarePoint_ = value;
      bitField0_ |= 0x00000200;
    }

    public boolean hasRevision() {
      return (bitField0_ & 0x00000400) != 0;
    }

    public int getRevision() {
      return revision_;
    }

    private void setRevision(int value) {
      revision_ = value;
      bitField0_ |= 0x00000400;
    }

    public boolean hasBootloaderMajor() {
      return (bitField0_ & 0x00000800) != 0;
    }

    public int getBootloaderMajor() {
      return bootloaderMajor_;
    }

    private void setBootloaderMajor(int value) {
      bootloaderMajor_ = value;
      bitField0_ |= 0x00000800;
    }

    public boolean hasBootloaderMinor() {
      return (bitField0_ & 0x00001000) != 0;
    }

    public int getBootloaderMinor() {
      return bootloaderMinor_;
    }

    private void setBootloaderMinor(int value) {
      bootloaderMinor_ = value;
      bitField0_ |= 0x00001000;
    }

    public boolean hasBootloaderPoint() {
      return (bitField0_ & 0x00002000) != 0;
    }

    public int getBootloaderPoint() {
      return bootloaderPoint_;
    }

    private void setBootloaderPoint(int value) {
      bootloaderPoint_ = value;
      bitField0_ |= 0x00002000;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfoResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setVendorId(int value) {
        copyOnWrite();
        instance.setVendorId(value);
        return this;
      }

      public Builder setProductId(int value) {
        copyOnWrite();
        instance.setProductId(value);
        return this;
      }

      public Builder setUuid(String value) {
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }

      public Builder setGearId(String value) {
        copyOnWrite();
        instance.setGearId(value);
        return this;
      }

      public Builder setVendor(String value) {
        copyOnWrite();
        instance.setVendor(value);
        return this;
      }

      public Builder setModel(String value) {
        copyOnWrite();
        instance.setModel(value);
        return this;
      }

      public Builder setSkuId(String value) {
        copyOnWrite();
        instance.setSkuId(value);
        return this;
      }

      public Builder setFirmwareMajor(int value) {
        copyOnWrite();
        instance.setFirmwareMajor(value);
        return this;
      }

      public Builder setFirmwareMinor(int value) {
        copyOnWrite();
        instance.setFirmwareMinor(value);
        return this;
      }

      public Builder setFirmwarePoint(int value) {
        copyOnWrite();
        instance.setFirmwarePoint(value);
        return this;
      }

      public Builder setRevision(int value) {
        copyOnWrite();
        instance.setRevision(value);
        return this;
      }

      public Builder setBootloaderMajor(int value) {
        copyOnWrite();
        instance.setBootloaderMajor(value);
        return this;
      }

      public Builder setBootloaderMinor(int value) {
        copyOnWrite();
        instance.setBootloaderMinor(value);
        return this;
      }

      public Builder setBootloaderPoint(int value) {
        copyOnWrite();
        instance.setBootloaderPoint(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DeviceInfoResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "vendorId_",
              "productId_",
              "uuid_",
              "gearId_",
              "vendor_",
              "model_",
              "skuId_",
              "firmwareMajor_",
              "firmwareMinor_",
              "firmwarePoint_",
              "revision_",
              "bootloaderMajor_",
              "bootloaderMinor_",
              "bootloaderPoint_",
          };
          String info = "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\u0008\u100b\u0007\u0009\u100b\u0008\n\u100b\u0009\u000b\u100b\n\u000c\u100b\u000b\r\u100b\u000c\u000e\u100b\r";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DeviceInfoResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInfoResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DeviceInfoResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DeviceInfoResponse DEFAULT_INSTANCE;

    static {
      DeviceInfoResponse defaultInstance = new DeviceInfoResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceInfoResponse.class, defaultInstance);
    }

    public static DeviceInfoResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceInfoResponse> PARSER;

    public static final GeneratedExtension<Response, DeviceInfoResponse> deviceInfo =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DeviceInfoResponse.getDefaultInstance(),
            DeviceInfoResponse.getDefaultInstance(), null, 103, WireFormat.FieldType.MESSAGE, DeviceInfoResponse.class);
  }

  public static final class AttachedNotification extends GeneratedMessageLite<AttachedNotification, AttachedNotification.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private boolean attachState_;
    private int componentId_;

    private AttachedNotification() {
    }

    public boolean hasAttachState() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public boolean getAttachState() {
      return attachState_;
    }

    private void setAttachState(boolean value) {
      attachState_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasComponentId() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getComponentId() {
      return componentId_;
    }

    private void setComponentId(int value) {
      componentId_ = value;
      bitField0_ |= 0x00000002;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AttachedNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setAttachState(boolean value) {
        copyOnWrite();
        instance.setAttachState(value);
        return this;
      }

      public Builder setComponentId(int value) {
        copyOnWrite();
        instance.setComponentId(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AttachedNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "attachState_",
              "componentId_",
          };
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u100b\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AttachedNotification> parser = PARSER;
          if (parser == null) {
            synchronized (AttachedNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AttachedNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AttachedNotification DEFAULT_INSTANCE;

    static {
      AttachedNotification defaultInstance = new AttachedNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AttachedNotification.class, defaultInstance);
    }

    public static AttachedNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AttachedNotification> PARSER;

    public static final GeneratedExtension<Notification, AttachedNotification> attached =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), AttachedNotification.getDefaultInstance(),
            AttachedNotification.getDefaultInstance(), null, 109, WireFormat.FieldType.MESSAGE, AttachedNotification.class);
  }

  public static final class BatteryStatusNotification extends GeneratedMessageLite<BatteryStatusNotification, BatteryStatusNotification.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int batteryLevel_;
    private int chargingStatus_ = 0;

    private BatteryStatusNotification() {
    }

    public boolean hasBatteryLevel() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getBatteryLevel() {
      return batteryLevel_;
    }

    private void setBatteryLevel(int value) {
      batteryLevel_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasChargingStatus() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public ChargingStatus getChargingStatus() {
      ChargingStatus result = ChargingStatus.forNumber(chargingStatus_);
      return result == null ? ChargingStatus.NOT_CHARGING : result;
    }

    private void setChargingStatus(ChargingStatus value) {
      chargingStatus_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BatteryStatusNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setBatteryLevel(int value) {
        copyOnWrite();
        instance.setBatteryLevel(value);
        return this;
      }

      public Builder setChargingStatus(ChargingStatus value) {
        copyOnWrite();
        instance.setChargingStatus(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new BatteryStatusNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "batteryLevel_",
              "chargingStatus_",
              ChargingStatus.internalGetVerifier(),
          };
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100c\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<BatteryStatusNotification> parser = PARSER;
          if (parser == null) {
            synchronized (BatteryStatusNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<BatteryStatusNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final BatteryStatusNotification DEFAULT_INSTANCE;

    static {
      BatteryStatusNotification defaultInstance = new BatteryStatusNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BatteryStatusNotification.class, defaultInstance);
    }

    public static BatteryStatusNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BatteryStatusNotification> PARSER;

    public static final GeneratedExtension<Notification, BatteryStatusNotification> batteryStatusNotification =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), BatteryStatusNotification.getDefaultInstance(),
            BatteryStatusNotification.getDefaultInstance(), null, 121, WireFormat.FieldType.MESSAGE, BatteryStatusNotification.class);
  }

  public static final class GestureNotification extends GeneratedMessageLite<GestureNotification, GestureNotification.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int gesture_ = 0;

    private GestureNotification() {
    }

    public boolean hasGesture() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public Gesture getGesture() {
      Gesture result = Gesture.forNumber(gesture_);
      return result == null ? Gesture.NO_GESTURE : result;
    }

    private void setGesture(Gesture value) {
      gesture_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GestureNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setGesture(Gesture value) {
        copyOnWrite();
        instance.setGesture(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new GestureNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "gesture_",
              Gesture.internalGetVerifier(),
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<GestureNotification> parser = PARSER;
          if (parser == null) {
            synchronized (GestureNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<GestureNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final GestureNotification DEFAULT_INSTANCE;

    static {
      GestureNotification defaultInstance = new GestureNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GestureNotification.class, defaultInstance);
    }

    public static GestureNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GestureNotification> PARSER;

    public static final GeneratedExtension<Notification, GestureNotification> gestureNotification =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), GestureNotification.getDefaultInstance(),
            GestureNotification.getDefaultInstance(), null, 104, WireFormat.FieldType.MESSAGE, GestureNotification.class);
  }

  public static final class TileActivationNotification extends GeneratedMessageLite<TileActivationNotification, TileActivationNotification.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private String gearId_ = "";
    private int tileState_ = 0;
    private long tileId_;

    private TileActivationNotification() {
    }

    public boolean hasGearId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public String getGearId() {
      return gearId_;
    }

    private void setGearId(String value) {
      value.getClass();
      gearId_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasTileState() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public TileState getTileState() {
      TileState result = TileState.forNumber(tileState_);
      return result == null ? TileState.INACTIVATED : result;
    }

    private void setTileState(TileState value) {
      tileState_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }

    public boolean hasTileId() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public long getTileId() {
      return tileId_;
    }

    private void setTileId(long value) {
      tileId_ = value;
      bitField0_ |= 0x00000004;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TileActivationNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setGearId(String value) {
        copyOnWrite();
        instance.setGearId(value);
        return this;
      }

      public Builder setTileState(TileState value) {
        copyOnWrite();
        instance.setTileState(value);
        return this;
      }

      public Builder setTileId(long value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new TileActivationNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "gearId_",
              "tileState_",
              TileState.internalGetVerifier(),
              "tileId_",
          };
          String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100c\u0001\u0003\u1003\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<TileActivationNotification> parser = PARSER;
          if (parser == null) {
            synchronized (TileActivationNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<TileActivationNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final TileActivationNotification DEFAULT_INSTANCE;

    static {
      TileActivationNotification defaultInstance = new TileActivationNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(TileActivationNotification.class, defaultInstance);
    }

    public static TileActivationNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TileActivationNotification> PARSER;

    public static final GeneratedExtension<Notification, TileActivationNotification> tileActivationNotification =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), TileActivationNotification.getDefaultInstance(),
            TileActivationNotification.getDefaultInstance(), null, 129, WireFormat.FieldType.MESSAGE, TileActivationNotification.class);
  }

  public static final class DFUExecuteUpdateNotification extends GeneratedMessageLite<DFUExecuteUpdateNotification, DFUExecuteUpdateNotification.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int status_ = 0;

    private DFUExecuteUpdateNotification() {
    }

    public boolean hasStatus() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public Status getStatus() {
      Status result = Status.forNumber(status_);
      return result == null ? Status.STATUS_OK : result;
    }

    private void setStatus(Status value) {
      status_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DFUExecuteUpdateNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setStatus(Status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DFUExecuteUpdateNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "status_",
              Status.internalGetVerifier(),
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DFUExecuteUpdateNotification> parser = PARSER;
          if (parser == null) {
            synchronized (DFUExecuteUpdateNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DFUExecuteUpdateNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DFUExecuteUpdateNotification DEFAULT_INSTANCE;

    static {
      DFUExecuteUpdateNotification defaultInstance = new DFUExecuteUpdateNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DFUExecuteUpdateNotification.class, defaultInstance);
    }

    public static DFUExecuteUpdateNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DFUExecuteUpdateNotification> PARSER;

    public static final GeneratedExtension<Notification, DFUExecuteUpdateNotification> dfuExecuteUdpateNotif =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), DFUExecuteUpdateNotification.getDefaultInstance(),
            DFUExecuteUpdateNotification.getDefaultInstance(), null, 204, WireFormat.FieldType.MESSAGE, DFUExecuteUpdateNotification.class);
  }

  public static final class DFUStatusRequest extends GeneratedMessageLite<DFUStatusRequest, DFUStatusRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int vendorId_;
    private int productId_;

    private DFUStatusRequest() {
    }

    public boolean hasVendorId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getVendorId() {
      return vendorId_;
    }

    private void setVendorId(int value) {
      vendorId_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasProductId() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getProductId() {
      return productId_;
    }

    private void setProductId(int value) {
      productId_ = value;
      bitField0_ |= 0x00000002;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DFUStatusRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setVendorId(int value) {
        copyOnWrite();
        instance.setVendorId(value);
        return this;
      }

      public Builder setProductId(int value) {
        copyOnWrite();
        instance.setProductId(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DFUStatusRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "vendorId_",
              "productId_",
          };
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DFUStatusRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DFUStatusRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DFUStatusRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DFUStatusRequest DEFAULT_INSTANCE;

    static {
      DFUStatusRequest defaultInstance = new DFUStatusRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DFUStatusRequest.class, defaultInstance);
    }

    public static DFUStatusRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DFUStatusRequest> PARSER;

    public static final GeneratedExtension<Request, DFUStatusRequest> dfuStatus =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DFUStatusRequest.getDefaultInstance(),
            DFUStatusRequest.getDefaultInstance(), null, 200, WireFormat.FieldType.MESSAGE, DFUStatusRequest.class);
  }

  public static final class DFUStatusResponse extends GeneratedMessageLite<DFUStatusResponse, DFUStatusResponse.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int currentSize_;
    private int currentCrc_;
    private int finalSize_;
    private int finalCrc_;
    private int component_;

    private DFUStatusResponse() {
    }

    public boolean hasCurrentSize() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getCurrentSize() {
      return currentSize_;
    }

    private void setCurrentSize(int value) {
      currentSize_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasCurrentCrc() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getCurrentCrc() {
      return currentCrc_;
    }

    private void setCurrentCrc(int value) {
      currentCrc_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasFinalSize() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public int getFinalSize() {
      return finalSize_;
    }

    private void setFinalSize(int value) {
      finalSize_ = value;
      bitField0_ |= 0x00000004;
    }

    public boolean hasFinalCrc() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public int getFinalCrc() {
      return finalCrc_;
    }

    private void setFinalCrc(int value) {
      finalCrc_ = value;
      bitField0_ |= 0x00000008;
    }

    public boolean hasComponent() {
      return (bitField0_ & 0x00000010) != 0;
    }

    public int getComponent() {
      return component_;
    }

    private void setComponent(int value) {
      component_ = value;
      bitField0_ |= 0x00000010;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DFUStatusResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setCurrentSize(int value) {
        copyOnWrite();
        instance.setCurrentSize(value);
        return this;
      }

      public Builder setCurrentCrc(int value) {
        copyOnWrite();
        instance.setCurrentCrc(value);
        return this;
      }

      public Builder setFinalSize(int value) {
        copyOnWrite();
        instance.setFinalSize(value);
        return this;
      }

      public Builder setFinalCrc(int value) {
        copyOnWrite();
        instance.setFinalCrc(value);
        return this;
      }

      public Builder setComponent(int value) {
        copyOnWrite();
        instance.setComponent(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DFUStatusResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "currentSize_",
              "currentCrc_",
              "finalSize_",
              "finalCrc_",
              "component_",
          };
          String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DFUStatusResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DFUStatusResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DFUStatusResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DFUStatusResponse DEFAULT_INSTANCE;

    static {
      DFUStatusResponse defaultInstance = new DFUStatusResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DFUStatusResponse.class, defaultInstance);
    }

    public static DFUStatusResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DFUStatusResponse> PARSER;

    public static final GeneratedExtension<Response, DFUStatusResponse> dfuStatus =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DFUStatusResponse.getDefaultInstance(),
            DFUStatusResponse.getDefaultInstance(), null, 200, WireFormat.FieldType.MESSAGE, DFUStatusResponse.class);
  }

  public static final class DFUPrepareRequest extends GeneratedMessageLite<DFUPrepareRequest, DFUPrepareRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int component_;
    private int vendorId_;
    private int productId_;
    private int finalSize_;
    private int finalCrc_;

    private DFUPrepareRequest() {
    }

    public boolean hasComponent() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getComponent() {
      return component_;
    }

    private void setComponent(int value) {
      component_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasVendorId() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getVendorId() {
      return vendorId_;
    }

    private void setVendorId(int value) {
      vendorId_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasProductId() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public int getProductId() {
      return productId_;
    }

    private void setProductId(int value) {
      productId_ = value;
      bitField0_ |= 0x00000004;
    }

    public boolean hasFinalSize() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public int getFinalSize() {
      return finalSize_;
    }

    private void setFinalSize(int value) {
      finalSize_ = value;
      bitField0_ |= 0x00000008;
    }

    public boolean hasFinalCrc() {
      return (bitField0_ & 0x00000010) != 0;
    }

    public int getFinalCrc() {
      return finalCrc_;
    }

    private void setFinalCrc(int value) {
      finalCrc_ = value;
      bitField0_ |= 0x00000010;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DFUPrepareRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setComponent(int value) {
        copyOnWrite();
        instance.setComponent(value);
        return this;
      }

      public Builder setVendorId(int value) {
        copyOnWrite();
        instance.setVendorId(value);
        return this;
      }

      public Builder setProductId(int value) {
        copyOnWrite();
        instance.setProductId(value);
        return this;
      }

      public Builder setFinalSize(int value) {
        copyOnWrite();
        instance.setFinalSize(value);
        return this;
      }

      public Builder setFinalCrc(int value) {
        copyOnWrite();
        instance.setFinalCrc(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DFUPrepareRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "component_",
              "vendorId_",
              "productId_",
              "finalSize_",
              "finalCrc_",
          };
          String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DFUPrepareRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DFUPrepareRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DFUPrepareRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DFUPrepareRequest DEFAULT_INSTANCE;

    static {
      DFUPrepareRequest defaultInstance = new DFUPrepareRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DFUPrepareRequest.class, defaultInstance);
    }

    public static DFUPrepareRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DFUPrepareRequest> PARSER;

    public static final GeneratedExtension<Request, DFUPrepareRequest> dfuPrepare =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DFUPrepareRequest.getDefaultInstance(),
            DFUPrepareRequest.getDefaultInstance(), null, 201, WireFormat.FieldType.MESSAGE, DFUPrepareRequest.class);
  }

  public static final class DFUWriteRequest extends GeneratedMessageLite<DFUWriteRequest, DFUWriteRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private ByteString data_ = ByteString.EMPTY;
    private int offset_;

    private DFUWriteRequest() {
    }

    public boolean hasData() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public ByteString getData() {
      return data_;
    }

    private void setData(ByteString value) {
      value.getClass();
      data_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasOffset() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getOffset() {
      return offset_;
    }

    private void setOffset(int value) {
      offset_ = value;
      bitField0_ |= 0x00000002;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DFUWriteRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setData(ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }

      public Builder setOffset(int value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DFUWriteRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "data_",
              "offset_",
          };
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u100b\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DFUWriteRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DFUWriteRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DFUWriteRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DFUWriteRequest DEFAULT_INSTANCE;

    static {
      DFUWriteRequest defaultInstance = new DFUWriteRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DFUWriteRequest.class, defaultInstance);
    }

    public static DFUWriteRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DFUWriteRequest> PARSER;

    public static final GeneratedExtension<Request, DFUWriteRequest> dfuWrite =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DFUWriteRequest.getDefaultInstance(),
            DFUWriteRequest.getDefaultInstance(), null, 202, WireFormat.FieldType.MESSAGE, DFUWriteRequest.class);
  }

  public static final class DFUWriteResponse extends GeneratedMessageLite<DFUWriteResponse, DFUWriteResponse.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int offset_;
    private int crc_;

    private DFUWriteResponse() {
    }

    public boolean hasOffset() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getOffset() {
      return offset_;
    }

    private void setOffset(int value) {
      offset_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasCrc() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getCrc() {
      return crc_;
    }

    private void setCrc(int value) {
      crc_ = value;
      bitField0_ |= 0x00000002;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DFUWriteResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setOffset(int value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }

      public Builder setCrc(int value) {
        copyOnWrite();
        instance.setCrc(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DFUWriteResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "offset_",
              "crc_",
          };
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DFUWriteResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DFUWriteResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DFUWriteResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DFUWriteResponse DEFAULT_INSTANCE;

    static {
      DFUWriteResponse defaultInstance = new DFUWriteResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DFUWriteResponse.class, defaultInstance);
    }

    public static DFUWriteResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DFUWriteResponse> PARSER;

    public static final GeneratedExtension<Response, DFUWriteResponse> dfuWrite =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DFUWriteResponse.getDefaultInstance(),
            DFUWriteResponse.getDefaultInstance(), null, 202, WireFormat.FieldType.MESSAGE, DFUWriteResponse.class);
  }

  public static final class DFUExecuteRequest extends GeneratedMessageLite<DFUExecuteRequest, DFUExecuteRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int updateSched_ = 0;
    private int vendorId_;
    private int productId_;

    private DFUExecuteRequest() {
    }

    public boolean hasUpdateSched() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public UpdateSchedule getUpdateSched() {
      UpdateSchedule result = UpdateSchedule.forNumber(updateSched_);
      return result == null ? UpdateSchedule.UPDATE_NOW : result;
    }

    private void setUpdateSched(UpdateSchedule value) {
      updateSched_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }

    public boolean hasVendorId() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getVendorId() {
      return vendorId_;
    }

    private void setVendorId(int value) {
      vendorId_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasProductId() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public int getProductId() {
      return productId_;
    }

    private void setProductId(int value) {
      productId_ = value;
      bitField0_ |= 0x00000004;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DFUExecuteRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setUpdateSched(UpdateSchedule value) {
        copyOnWrite();
        instance.setUpdateSched(value);
        return this;
      }

      public Builder setVendorId(int value) {
        copyOnWrite();
        instance.setVendorId(value);
        return this;
      }

      public Builder setProductId(int value) {
        copyOnWrite();
        instance.setProductId(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DFUExecuteRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "updateSched_",
              UpdateSchedule.internalGetVerifier(),
              "vendorId_",
              "productId_",
          };
          String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100b\u0001\u0003\u100b\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DFUExecuteRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DFUExecuteRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DFUExecuteRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DFUExecuteRequest DEFAULT_INSTANCE;

    static {
      DFUExecuteRequest defaultInstance = new DFUExecuteRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DFUExecuteRequest.class, defaultInstance);
    }

    public static DFUExecuteRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DFUExecuteRequest> PARSER;

    public static final GeneratedExtension<Request, DFUExecuteRequest> dfuExecute =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DFUExecuteRequest.getDefaultInstance(),
            DFUExecuteRequest.getDefaultInstance(), null, 203, WireFormat.FieldType.MESSAGE, DFUExecuteRequest.class);
  }

  public static final class BleConfiguration extends GeneratedMessageLite<BleConfiguration, BleConfiguration.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private String customAdvName_ = "";
    private int notifQueueDepth_;
    private float slowAdvIntervalMs_;
    private float mediumAdvIntervalMs_;

    private BleConfiguration() {
    }

    public boolean hasCustomAdvName() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public String getCustomAdvName() {
      return customAdvName_;
    }

    private void setCustomAdvName(String value) {
      value.getClass();
      customAdvName_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasNotifQueueDepth() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getNotifQueueDepth() {
      return notifQueueDepth_;
    }

    private void setNotifQueueDepth(int value) {
      notifQueueDepth_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasSlowAdvIntervalMs() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public float getSlowAdvIntervalMs() {
      return slowAdvIntervalMs_;
    }

    private void setSlowAdvIntervalMs(float value) {
      slowAdvIntervalMs_ = value;
      bitField0_ |= 0x00000004;
    }

    public boolean hasMediumAdvIntervalMs() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public float getMediumAdvIntervalMs() {
      return mediumAdvIntervalMs_;
    }

    private void setMediumAdvIntervalMs(float value) {
      mediumAdvIntervalMs_ = value;
      bitField0_ |= 0x00000008;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BleConfiguration, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setCustomAdvName(String value) {
        copyOnWrite();
        instance.setCustomAdvName(value);
        return this;
      }

      public Builder setNotifQueueDepth(int value) {
        copyOnWrite();
        instance.setNotifQueueDepth(value);
        return this;
      }

      public Builder setSlowAdvIntervalMs(float value) {
        copyOnWrite();
        instance.setSlowAdvIntervalMs(value);
        return this;
      }

      public Builder setMediumAdvIntervalMs(float value) {
        copyOnWrite();
        instance.setMediumAdvIntervalMs(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new BleConfiguration();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "customAdvName_",
              "notifQueueDepth_",
              "slowAdvIntervalMs_",
              "mediumAdvIntervalMs_",
          };
          String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100b\u0001\u0003\u1001\u0002\u0004\u1001\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<BleConfiguration> parser = PARSER;
          if (parser == null) {
            synchronized (BleConfiguration.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<BleConfiguration>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final BleConfiguration DEFAULT_INSTANCE;

    static {
      BleConfiguration defaultInstance = new BleConfiguration();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BleConfiguration.class, defaultInstance);
    }

    public static BleConfiguration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BleConfiguration> PARSER;
  }

  public static final class UJTConfigWriteRequest extends GeneratedMessageLite<UJTConfigWriteRequest, UJTConfigWriteRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private BleConfiguration bleConfig_;

    private UJTConfigWriteRequest() {
    }

    public boolean hasBleConfig() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public BleConfiguration getBleConfig() {
      return bleConfig_ == null ? BleConfiguration.getDefaultInstance() : bleConfig_;
    }

    private void setBleConfig(BleConfiguration value) {
      value.getClass();
      bleConfig_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UJTConfigWriteRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setBleConfig(BleConfiguration value) {
        copyOnWrite();
        instance.setBleConfig(value);
        return this;
      }

      public Builder setBleConfig(BleConfiguration.Builder builderForValue) {
        copyOnWrite();
        instance.setBleConfig(builderForValue.build());
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new UJTConfigWriteRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "bleConfig_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<UJTConfigWriteRequest> parser = PARSER;
          if (parser == null) {
            synchronized (UJTConfigWriteRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<UJTConfigWriteRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final UJTConfigWriteRequest DEFAULT_INSTANCE;

    static {
      UJTConfigWriteRequest defaultInstance = new UJTConfigWriteRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UJTConfigWriteRequest.class, defaultInstance);
    }

    public static UJTConfigWriteRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UJTConfigWriteRequest> PARSER;

    public static final GeneratedExtension<Request, UJTConfigWriteRequest> configWrite =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), UJTConfigWriteRequest.getDefaultInstance(),
            UJTConfigWriteRequest.getDefaultInstance(), null, 1101, WireFormat.FieldType.MESSAGE, UJTConfigWriteRequest.class);
  }

  public static final class UJTConfigReadRequest extends GeneratedMessageLite<UJTConfigReadRequest, UJTConfigReadRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private boolean bleConfig_;

    private UJTConfigReadRequest() {
    }

    public boolean hasBleConfig() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public boolean getBleConfig() {
      return bleConfig_;
    }

    private void setBleConfig(boolean value) {
      bleConfig_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UJTConfigReadRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setBleConfig(boolean value) {
        copyOnWrite();
        instance.setBleConfig(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new UJTConfigReadRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "bleConfig_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<UJTConfigReadRequest> parser = PARSER;
          if (parser == null) {
            synchronized (UJTConfigReadRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<UJTConfigReadRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final UJTConfigReadRequest DEFAULT_INSTANCE;

    static {
      UJTConfigReadRequest defaultInstance = new UJTConfigReadRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UJTConfigReadRequest.class, defaultInstance);
    }

    public static UJTConfigReadRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UJTConfigReadRequest> PARSER;

    public static final GeneratedExtension<Request, UJTConfigReadRequest> configRead =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), UJTConfigReadRequest.getDefaultInstance(),
            UJTConfigReadRequest.getDefaultInstance(), null, 1100, WireFormat.FieldType.MESSAGE, UJTConfigReadRequest.class);
  }

  public static final class UJTConfigResponse extends GeneratedMessageLite<UJTConfigResponse, UJTConfigResponse.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private BleConfiguration bleConfig_;

    private UJTConfigResponse() {
    }

    public boolean hasBleConfig() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public BleConfiguration getBleConfig() {
      return bleConfig_ == null ? BleConfiguration.getDefaultInstance() : bleConfig_;
    }

    private void setBleConfig(BleConfiguration value) {
      value.getClass();
      bleConfig_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UJTConfigResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setBleConfig(BleConfiguration value) {
        copyOnWrite();
        instance.setBleConfig(value);
        return this;
      }

      public Builder setBleConfig(BleConfiguration.Builder builderForValue) {
        copyOnWrite();
        instance.setBleConfig(builderForValue.build());
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new UJTConfigResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "bleConfig_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<UJTConfigResponse> parser = PARSER;
          if (parser == null) {
            synchronized (UJTConfigResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<UJTConfigResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final UJTConfigResponse DEFAULT_INSTANCE;

    static {
      UJTConfigResponse defaultInstance = new UJTConfigResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UJTConfigResponse.class, defaultInstance);
    }

    public static UJTConfigResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UJTConfigResponse> PARSER;

    public static final GeneratedExtension<Response, UJTConfigResponse> configResponse =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), UJTConfigResponse.getDefaultInstance(),
            UJTConfigResponse.getDefaultInstance(), null, 1101, WireFormat.FieldType.MESSAGE, UJTConfigResponse.class);
  }

  public static final class ConfigElement extends GeneratedMessageLite<ConfigElement, ConfigElement.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private String key_ = "";
    private boolean boolVal_;
    private int uint32Val_;
    private long uint64Val_;
    private int int32Val_;
    private long int64Val_;
    private float floatVal_;
    private double doubleVal_;
    private String stringVal_ = "";

    private ConfigElement() {
    }

    public boolean hasKey() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public String getKey() {
      return key_;
    }

    private void setKey(String value) {
      value.getClass();
      key_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasBoolVal() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public boolean getBoolVal() {
      return boolVal_;
    }

    private void setBoolVal(boolean value) {
      boolVal_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasUint32Val() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public int getUint32Val() {
      return uint32Val_;
    }

    private void setUint32Val(int value) {
      uint32Val_ = value;
      bitField0_ |= 0x00000004;
    }

    public boolean hasUint64Val() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public long getUint64Val() {
      return uint64Val_;
    }

    private void setUint64Val(long value) {
      uint64Val_ = value;
      bitField0_ |= 0x00000008;
    }

    public boolean hasInt32Val() {
      return (bitField0_ & 0x00000010) != 0;
    }

    public int getInt32Val() {
      return int32Val_;
    }

    private void setInt32Val(int value) {
      int32Val_ = value;
      bitField0_ |= 0x00000010;
    }

    public boolean hasInt64Val() {
      return (bitField0_ & 0x00000020) != 0;
    }

    public long getInt64Val() {
      return int64Val_;
    }

    private void setInt64Val(long value) {
      int64Val_ = value;
      bitField0_ |= 0x00000020;
    }

    public boolean hasFloatVal() {
      return (bitField0_ & 0x00000040) != 0;
    }

    public float getFloatVal() {
      return floatVal_;
    }

    private void setFloatVal(float value) {
      floatVal_ = value;
      bitField0_ |= 0x00000040;
    }

    public boolean hasDoubleVal() {
      return (bitField0_ & 0x00000080) != 0;
    }

    public double getDoubleVal() {
      return doubleVal_;
    }

    private void setDoubleVal(double value) {
      doubleVal_ = value;
      bitField0_ |= 0x00000080;
    }

    public boolean hasStringVal() {
      return (bitField0_ & 0x00000100) != 0;
    }

    public String getStringVal() {
      return stringVal_;
    }

    private void setStringVal(String value) {
      value.getClass();
      stringVal_ = value;
      bitField0_ |= 0x00000100;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigElement, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setKey(String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }

      public Builder setBoolVal(boolean value) {
        copyOnWrite();
        instance.setBoolVal(value);
        return this;
      }

      public Builder setUint32Val(int value) {
        copyOnWrite();
        instance.setUint32Val(value);
        return this;
      }

      public Builder setUint64Val(long value) {
        copyOnWrite();
        instance.setUint64Val(value);
        return this;
      }

      public Builder setInt32Val(int value) {
        copyOnWrite();
        instance.setInt32Val(value);
        return this;
      }

      public Builder setInt64Val(long value) {
        copyOnWrite();
        instance.setInt64Val(value);
        return this;
      }

      public Builder setFloatVal(float value) {
        copyOnWrite();
        instance.setFloatVal(value);
        return this;
      }

      public Builder setDoubleVal(double value) {
        copyOnWrite();
        instance.setDoubleVal(value);
        return this;
      }

      public Builder setStringVal(String value) {
        copyOnWrite();
        instance.setStringVal(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConfigElement();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "key_",
              "boolVal_",
              "uint32Val_",
              "uint64Val_",
              "int32Val_",
              "int64Val_",
              "floatVal_",
              "doubleVal_",
              "stringVal_",
          };
          String info = "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u100b\u0002\u0004\u1003\u0003\u0005\u1004\u0004\u0006\u1002\u0005\u0007\u1001\u0006\u0008\u1000\u0007\u0009\u1008\u0008";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConfigElement> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigElement.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConfigElement>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConfigElement DEFAULT_INSTANCE;

    static {
      ConfigElement defaultInstance = new ConfigElement();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigElement.class, defaultInstance);
    }

    public static ConfigElement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfigElement> PARSER;
  }

  public static final class ConfigSetRequest extends GeneratedMessageLite<ConfigSetRequest, ConfigSetRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int vid_;
    private int pid_;
    private ConfigElement config_;

    private ConfigSetRequest() {
    }

    public boolean hasVid() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getVid() {
      return vid_;
    }

    private void setVid(int value) {
      vid_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasPid() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getPid() {
      return pid_;
    }

    private void setPid(int value) {
      pid_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasConfig() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public ConfigElement getConfig() {
      return config_ == null ? ConfigElement.getDefaultInstance() : config_;
    }

    private void setConfig(ConfigElement value) {
      value.getClass();
      config_ = value;
      bitField0_ |= 0x00000004;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigSetRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setVid(int value) {
        copyOnWrite();
        instance.setVid(value);
        return this;
      }

      public Builder setPid(int value) {
        copyOnWrite();
        instance.setPid(value);
        return this;
      }

      public Builder setConfig(ConfigElement value) {
        copyOnWrite();
        instance.setConfig(value);
        return this;
      }

      public Builder setConfig(ConfigElement.Builder builderForValue) {
        copyOnWrite();
        instance.setConfig(builderForValue.build());
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConfigSetRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "vid_",
              "pid_",
              "config_",
          };
          String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConfigSetRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigSetRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConfigSetRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConfigSetRequest DEFAULT_INSTANCE;

    static {
      ConfigSetRequest defaultInstance = new ConfigSetRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigSetRequest.class, defaultInstance);
    }

    public static ConfigSetRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfigSetRequest> PARSER;

    public static final GeneratedExtension<Request, ConfigSetRequest> configSetRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ConfigSetRequest.getDefaultInstance(),
            ConfigSetRequest.getDefaultInstance(), null, 122, WireFormat.FieldType.MESSAGE, ConfigSetRequest.class);
  }

  public static final class ConfigGetRequest extends GeneratedMessageLite<ConfigGetRequest, ConfigGetRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int vid_;
    private int pid_;
    private String key_ = "";

    private ConfigGetRequest() {
    }

    public boolean hasVid() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getVid() {
      return vid_;
    }

    private void setVid(int value) {
      vid_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasPid() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getPid() {
      return pid_;
    }

    private void setPid(int value) {
      pid_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasKey() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public String getKey() {
      return key_;
    }

    private void setKey(String value) {
      value.getClass();
      key_ = value;
      bitField0_ |= 0x00000004;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigGetRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setVid(int value) {
        copyOnWrite();
        instance.setVid(value);
        return this;
      }

      public Builder setPid(int value) {
        copyOnWrite();
        instance.setPid(value);
        return this;
      }

      public Builder setKey(String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConfigGetRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "vid_",
              "pid_",
              "key_",
          };
          String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u1008\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConfigGetRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigGetRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConfigGetRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConfigGetRequest DEFAULT_INSTANCE;

    static {
      ConfigGetRequest defaultInstance = new ConfigGetRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigGetRequest.class, defaultInstance);
    }

    public static ConfigGetRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfigGetRequest> PARSER;

    public static final GeneratedExtension<Request, ConfigGetRequest> configGetRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ConfigGetRequest.getDefaultInstance(),
            ConfigGetRequest.getDefaultInstance(), null, 123, WireFormat.FieldType.MESSAGE, ConfigGetRequest.class);
  }

  public static final class ConfigGetResponse extends GeneratedMessageLite<ConfigGetResponse, ConfigGetResponse.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private ConfigElement config_;

    private ConfigGetResponse() {
    }

    public boolean hasConfig() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public ConfigElement getConfig() {
      return config_ == null ? ConfigElement.getDefaultInstance() : config_;
    }

    private void setConfig(ConfigElement value) {
      value.getClass();
      config_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigGetResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setConfig(ConfigElement value) {
        copyOnWrite();
        instance.setConfig(value);
        return this;
      }

      public Builder setConfig(ConfigElement.Builder builderForValue) {
        copyOnWrite();
        instance.setConfig(builderForValue.build());
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConfigGetResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "config_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConfigGetResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigGetResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConfigGetResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConfigGetResponse DEFAULT_INSTANCE;

    static {
      ConfigGetResponse defaultInstance = new ConfigGetResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigGetResponse.class, defaultInstance);
    }

    public static ConfigGetResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfigGetResponse> PARSER;

    public static final GeneratedExtension<Response, ConfigGetResponse> configGetResponse =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), ConfigGetResponse.getDefaultInstance(),
            ConfigGetResponse.getDefaultInstance(), null, 123, WireFormat.FieldType.MESSAGE, ConfigGetResponse.class);
  }

  public static final class ModuleDescriptor extends GeneratedMessageLite<ModuleDescriptor, ModuleDescriptor.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int vendorId_;
    private int productId_;
    private int moduleId_;
    private int verMajor_;
    private int verMinor_;
    private int verPoint_;
    private boolean isEnabled_;
    private String name_ = "";
    private String mlVersion_ = "";

    private ModuleDescriptor() {
    }

    public boolean hasVendorId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getVendorId() {
      return vendorId_;
    }

    private void setVendorId(int value) {
      vendorId_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasProductId() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getProductId() {
      return productId_;
    }

    private void setProductId(int value) {
      productId_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasModuleId() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public int getModuleId() {
      return moduleId_;
    }

    private void setModuleId(int value) {
      moduleId_ = value;
      bitField0_ |= 0x00000004;
    }

    public int getVerMajor() {
      return verMajor_;
    }

    public int getVerMinor() {
      return verMinor_;
    }

    public int getVerPoint() {
      return verPoint_;
    }

    public boolean getIsEnabled() {
      return isEnabled_;
    }

    public String getName() {
      return name_;
    }

    public String getMlVersion() {
      return mlVersion_;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModuleDescriptor, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setVendorId(int value) {
        copyOnWrite();
        instance.setVendorId(value);
        return this;
      }

      public Builder setProductId(int value) {
        copyOnWrite();
        instance.setProductId(value);
        return this;
      }

      public Builder setModuleId(int value) {
        copyOnWrite();
        instance.setModuleId(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ModuleDescriptor();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "vendorId_",
              "productId_",
              "moduleId_",
              "verMajor_",
              "verMinor_",
              "verPoint_",
              "isEnabled_",
              "name_",
              "mlVersion_",
          };
          String info = "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u1007\u0006\u0008\u1008\u0007\u0009\u1008\u0008";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ModuleDescriptor> parser = PARSER;
          if (parser == null) {
            synchronized (ModuleDescriptor.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ModuleDescriptor>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ModuleDescriptor DEFAULT_INSTANCE;

    static {
      ModuleDescriptor defaultInstance = new ModuleDescriptor();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ModuleDescriptor.class, defaultInstance);
    }

    public static ModuleDescriptor getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ModuleDescriptor> PARSER;
  }

  public static final class ListModuleResponse extends GeneratedMessageLite<ListModuleResponse, ListModuleResponse.Builder> implements MessageLiteOrBuilder {
    private Internal.ProtobufList<ModuleDescriptor> modules_ = emptyProtobufList();

    private ListModuleResponse() {
    }

    public java.util.List<ModuleDescriptor> getModulesList() {
      return modules_;
    }

    public int getModulesCount() {
      return modules_.size();
    }

    public ModuleDescriptor getModules(int index) {
      return modules_.get(index);
    }

    private void addModules(ModuleDescriptor value) {
      value.getClass();
      if (!modules_.isModifiable()) {
        modules_ = GeneratedMessageLite.mutableCopy(modules_);
      }
      modules_.add(value);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListModuleResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder addModules(ModuleDescriptor value) {
        copyOnWrite();
        instance.addModules(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ListModuleResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "modules_",
              ModuleDescriptor.class,
          };
          String info = "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ListModuleResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ListModuleResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ListModuleResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ListModuleResponse DEFAULT_INSTANCE;

    static {
      ListModuleResponse defaultInstance = new ListModuleResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ListModuleResponse.class, defaultInstance);
    }

    public static ListModuleResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ListModuleResponse> PARSER;

    public static final GeneratedExtension<Response, ListModuleResponse> listModules =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), ListModuleResponse.getDefaultInstance(),
            ListModuleResponse.getDefaultInstance(), null, 1202, WireFormat.FieldType.MESSAGE, ListModuleResponse.class);
  }

  public static final class LoadModuleRequest extends GeneratedMessageLite<LoadModuleRequest, LoadModuleRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private ModuleDescriptor module_;

    private LoadModuleRequest() {
    }

    public boolean hasModule() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public ModuleDescriptor getModule() {
      return module_ == null ? ModuleDescriptor.getDefaultInstance() : module_;
    }

    private void setModule(ModuleDescriptor value) {
      value.getClass();
      module_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LoadModuleRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setModule(ModuleDescriptor value) {
        copyOnWrite();
        instance.setModule(value);
        return this;
      }

      public Builder setModule(ModuleDescriptor.Builder builderForValue) {
        copyOnWrite();
        instance.setModule(builderForValue.build());
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new LoadModuleRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "module_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<LoadModuleRequest> parser = PARSER;
          if (parser == null) {
            synchronized (LoadModuleRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<LoadModuleRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final LoadModuleRequest DEFAULT_INSTANCE;

    static {
      LoadModuleRequest defaultInstance = new LoadModuleRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LoadModuleRequest.class, defaultInstance);
    }

    public static LoadModuleRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LoadModuleRequest> PARSER;

    public static final GeneratedExtension<Request, LoadModuleRequest> loadModule =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), LoadModuleRequest.getDefaultInstance(),
            LoadModuleRequest.getDefaultInstance(), null, 1200, WireFormat.FieldType.MESSAGE, LoadModuleRequest.class);
  }

  public static final class UnloadModuleRequest extends GeneratedMessageLite<UnloadModuleRequest, UnloadModuleRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private ModuleDescriptor module_;

    private UnloadModuleRequest() {
    }

    public boolean hasModule() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public ModuleDescriptor getModule() {
      return module_ == null ? ModuleDescriptor.getDefaultInstance() : module_;
    }

    private void setModule(ModuleDescriptor value) {
      value.getClass();
      module_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UnloadModuleRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setModule(ModuleDescriptor value) {
        copyOnWrite();
        instance.setModule(value);
        return this;
      }

      public Builder setModule(ModuleDescriptor.Builder builderForValue) {
        copyOnWrite();
        instance.setModule(builderForValue.build());
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new UnloadModuleRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "module_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<UnloadModuleRequest> parser = PARSER;
          if (parser == null) {
            synchronized (UnloadModuleRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<UnloadModuleRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final UnloadModuleRequest DEFAULT_INSTANCE;

    static {
      UnloadModuleRequest defaultInstance = new UnloadModuleRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UnloadModuleRequest.class, defaultInstance);
    }

    public static UnloadModuleRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UnloadModuleRequest> PARSER;

    public static final GeneratedExtension<Request, UnloadModuleRequest> unloadModule =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), UnloadModuleRequest.getDefaultInstance(),
            UnloadModuleRequest.getDefaultInstance(), null, 1201, WireFormat.FieldType.MESSAGE, UnloadModuleRequest.class);
  }

  public static final class DeleteModuleRequest extends GeneratedMessageLite<DeleteModuleRequest, DeleteModuleRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private ModuleDescriptor module_;

    private DeleteModuleRequest() {
    }

    public boolean hasModule() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public ModuleDescriptor getModule() {
      return module_ == null ? ModuleDescriptor.getDefaultInstance() : module_;
    }

    private void setModule(ModuleDescriptor value) {
      value.getClass();
      module_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteModuleRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setModule(ModuleDescriptor value) {
        copyOnWrite();
        instance.setModule(value);
        return this;
      }

      public Builder setModule(ModuleDescriptor.Builder builderForValue) {
        copyOnWrite();
        instance.setModule(builderForValue.build());
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DeleteModuleRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "module_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DeleteModuleRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DeleteModuleRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DeleteModuleRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DeleteModuleRequest DEFAULT_INSTANCE;

    static {
      DeleteModuleRequest defaultInstance = new DeleteModuleRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeleteModuleRequest.class, defaultInstance);
    }

    public static DeleteModuleRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeleteModuleRequest> PARSER;

    public static final GeneratedExtension<Request, DeleteModuleRequest> deleteModule =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DeleteModuleRequest.getDefaultInstance(),
            DeleteModuleRequest.getDefaultInstance(), null, 1203, WireFormat.FieldType.MESSAGE, DeleteModuleRequest.class);
  }

  public static final class TileActivationStartRequest extends GeneratedMessageLite<TileActivationStartRequest, TileActivationStartRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private String modelId_ = "";
    private int timeoutSecond_;
    private long interimTileId_;
    private ByteString tileAuthKey_ = ByteString.EMPTY;

    private TileActivationStartRequest() {
    }

    public boolean hasModelId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public String getModelId() {
      return modelId_;
    }

    private void setModelId(String value) {
      value.getClass();
      modelId_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasTimeoutSecond() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public int getTimeoutSecond() {
      return timeoutSecond_;
    }

    private void setTimeoutSecond(int value) {
      timeoutSecond_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasInterimTileId() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public long getInterimTileId() {
      return interimTileId_;
    }

    private void setInterimTileId(long value) {
      interimTileId_ = value;
      bitField0_ |= 0x00000004;
    }

    public boolean hasTileAuthKey() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public ByteString getTileAuthKey() {
      return tileAuthKey_;
    }

    private void setTileAuthKey(ByteString value) {
      value.getClass();
      tileAuthKey_ = value;
      bitField0_ |= 0x00000008;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TileActivationStartRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setModelId(String value) {
        copyOnWrite();
        instance.setModelId(value);
        return this;
      }

      public Builder setTimeoutSecond(int value) {
        copyOnWrite();
        instance.setTimeoutSecond(value);
        return this;
      }

      public Builder setInterimTileId(long value) {
        copyOnWrite();
        instance.setInterimTileId(value);
        return this;
      }

      public Builder setTileAuthKey(ByteString value) {
        copyOnWrite();
        instance.setTileAuthKey(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new TileActivationStartRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "modelId_",
              "timeoutSecond_",
              "interimTileId_",
              "tileAuthKey_",
          };
          String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100b\u0001\u0003\u1003\u0002\u0004\u100a\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<TileActivationStartRequest> parser = PARSER;
          if (parser == null) {
            synchronized (TileActivationStartRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<TileActivationStartRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final TileActivationStartRequest DEFAULT_INSTANCE;

    static {
      TileActivationStartRequest defaultInstance = new TileActivationStartRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(TileActivationStartRequest.class, defaultInstance);
    }

    public static TileActivationStartRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TileActivationStartRequest> PARSER;

    public static final GeneratedExtension<Request, TileActivationStartRequest> tileActivationStart =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), TileActivationStartRequest.getDefaultInstance(),
            TileActivationStartRequest.getDefaultInstance(), null, 130, WireFormat.FieldType.MESSAGE, TileActivationStartRequest.class);
  }

  public static final class DataChannelRequest extends GeneratedMessageLite<DataChannelRequest, DataChannelRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int touch_ = 0;

    private DataChannelRequest() {
    }

    public boolean hasTouch() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public DataStreamState getTouch() {
      DataStreamState result = DataStreamState.forNumber(touch_);
      return result == null ? DataStreamState.DATA_STREAM_DISABLE : result;
    }

    private void setTouch(DataStreamState value) {
      touch_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataChannelRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setTouch(DataStreamState value) {
        copyOnWrite();
        instance.setTouch(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataChannelRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "touch_",
              DataStreamState.internalGetVerifier(),
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataChannelRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DataChannelRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataChannelRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataChannelRequest DEFAULT_INSTANCE;

    static {
      DataChannelRequest defaultInstance = new DataChannelRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataChannelRequest.class, defaultInstance);
    }

    public static DataChannelRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataChannelRequest> PARSER;

    public static final GeneratedExtension<Request, DataChannelRequest> data =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DataChannelRequest.getDefaultInstance(),
            DataChannelRequest.getDefaultInstance(), null, 907, WireFormat.FieldType.MESSAGE, DataChannelRequest.class);
  }

  public static final class DataChannelNotification extends GeneratedMessageLite<DataChannelNotification, DataChannelNotification.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private InferenceData inferenceData_;
    private TouchData touchData_;

    private DataChannelNotification() {
    }

    public boolean hasInferenceData() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public InferenceData getInferenceData() {
      return inferenceData_ == null ? InferenceData.getDefaultInstance() : inferenceData_;
    }

    private void setInferenceData(InferenceData value) {
      value.getClass();
      inferenceData_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasTouchData() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public TouchData getTouchData() {
      return touchData_ == null ? TouchData.getDefaultInstance() : touchData_;
    }

    private void setTouchData(TouchData value) {
      value.getClass();
      touchData_ = value;
      bitField0_ |= 0x00000002;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataChannelNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setInferenceData(InferenceData value) {
        copyOnWrite();
        instance.setInferenceData(value);
        return this;
      }

      public Builder setInferenceData(InferenceData.Builder builderForValue) {
        copyOnWrite();
        instance.setInferenceData(builderForValue.build());
        return this;
      }

      public Builder setTouchData(TouchData value) {
        copyOnWrite();
        instance.setTouchData(value);
        return this;
      }

      public Builder setTouchData(TouchData.Builder builderForValue) {
        copyOnWrite();
        instance.setTouchData(builderForValue.build());
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataChannelNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "inferenceData_",
              "touchData_",
          };
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataChannelNotification> parser = PARSER;
          if (parser == null) {
            synchronized (DataChannelNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataChannelNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataChannelNotification DEFAULT_INSTANCE;

    static {
      DataChannelNotification defaultInstance = new DataChannelNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataChannelNotification.class, defaultInstance);
    }

    public static DataChannelNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataChannelNotification> PARSER;

    public static final GeneratedExtension<Notification, DataChannelNotification> data =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), DataChannelNotification.getDefaultInstance(),
            DataChannelNotification.getDefaultInstance(), null, 917, WireFormat.FieldType.MESSAGE, DataChannelNotification.class);
  }

  public static final class InferenceData extends GeneratedMessageLite<InferenceData, InferenceData.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int event_;

    private InferenceData() {
    }

    public boolean hasEvent() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public int getEvent() {
      return event_;
    }

    private void setEvent(int value) {
      event_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InferenceData, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setEvent(int value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new InferenceData();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "event_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<InferenceData> parser = PARSER;
          if (parser == null) {
            synchronized (InferenceData.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<InferenceData>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final InferenceData DEFAULT_INSTANCE;

    static {
      InferenceData defaultInstance = new InferenceData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(InferenceData.class, defaultInstance);
    }

    public static InferenceData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InferenceData> PARSER;
  }

  public static final class FaultRecord extends GeneratedMessageLite<FaultRecord, FaultRecord.Builder> implements MessageLiteOrBuilder {

    private FaultRecord() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FaultRecord, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new FaultRecord();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<FaultRecord> parser = PARSER;
          if (parser == null) {
            synchronized (FaultRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FaultRecord>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final FaultRecord DEFAULT_INSTANCE;

    static {
      FaultRecord defaultInstance = new FaultRecord();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(FaultRecord.class, defaultInstance);
    }

    public static FaultRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FaultRecord> PARSER;
  }

  public static final class ErrorRecord extends GeneratedMessageLite<ErrorRecord, ErrorRecord.Builder> implements MessageLiteOrBuilder {

    private ErrorRecord() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ErrorRecord, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ErrorRecord();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ErrorRecord> parser = PARSER;
          if (parser == null) {
            synchronized (ErrorRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ErrorRecord>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ErrorRecord DEFAULT_INSTANCE;

    static {
      ErrorRecord defaultInstance = new ErrorRecord();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ErrorRecord.class, defaultInstance);
    }

    public static ErrorRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ErrorRecord> PARSER;
  }

  public static final class AppErrFaultRecord extends GeneratedMessageLite<AppErrFaultRecord, AppErrFaultRecord.Builder> implements MessageLiteOrBuilder {

    private AppErrFaultRecord() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppErrFaultRecord, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AppErrFaultRecord();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AppErrFaultRecord> parser = PARSER;
          if (parser == null) {
            synchronized (AppErrFaultRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AppErrFaultRecord>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AppErrFaultRecord DEFAULT_INSTANCE;

    static {
      AppErrFaultRecord defaultInstance = new AppErrFaultRecord();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AppErrFaultRecord.class, defaultInstance);
    }

    public static AppErrFaultRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppErrFaultRecord> PARSER;
  }

  public static final class ResetReasonRecord extends GeneratedMessageLite<ResetReasonRecord, ResetReasonRecord.Builder> implements MessageLiteOrBuilder {

    private ResetReasonRecord() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ResetReasonRecord, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ResetReasonRecord();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ResetReasonRecord> parser = PARSER;
          if (parser == null) {
            synchronized (ResetReasonRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ResetReasonRecord>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ResetReasonRecord DEFAULT_INSTANCE;

    static {
      ResetReasonRecord defaultInstance = new ResetReasonRecord();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ResetReasonRecord.class, defaultInstance);
    }

    public static ResetReasonRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ResetReasonRecord> PARSER;
  }

  public static final class DataCollectionStartRequest extends GeneratedMessageLite<DataCollectionStartRequest, DataCollectionStartRequest.Builder> implements MessageLiteOrBuilder {

    private DataCollectionStartRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionStartRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionStartRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionStartRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionStartRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionStartRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionStartRequest DEFAULT_INSTANCE;

    static {
      DataCollectionStartRequest defaultInstance = new DataCollectionStartRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionStartRequest.class, defaultInstance);
    }

    public static DataCollectionStartRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionStartRequest> PARSER;

    public static final GeneratedExtension<Request, DataCollectionStartRequest> start =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DataCollectionStartRequest.getDefaultInstance(),
            DataCollectionStartRequest.getDefaultInstance(), null, 1001, WireFormat.FieldType.MESSAGE, DataCollectionStartRequest.class);
  }

  public static final class TouchData extends GeneratedMessageLite<TouchData, TouchData.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private ByteString diffDataScaled_ = ByteString.EMPTY;

    private TouchData() {
    }

    public boolean hasDiffDataScaled() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public ByteString getDiffDataScaled() {
      return diffDataScaled_;
    }

    private void setDiffDataScaled(ByteString value) {
      value.getClass();
      diffDataScaled_ = value;
      bitField0_ |= 0x00000001;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TouchData, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setDiffDataScaled(ByteString value) {
        copyOnWrite();
        instance.setDiffDataScaled(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new TouchData();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "diffDataScaled_",
          };
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<TouchData> parser = PARSER;
          if (parser == null) {
            synchronized (TouchData.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<TouchData>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final TouchData DEFAULT_INSTANCE;

    static {
      TouchData defaultInstance = new TouchData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(TouchData.class, defaultInstance);
    }

    public static TouchData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TouchData> PARSER;
  }

  public static final class SupportedRequest extends GeneratedMessageLite<SupportedRequest, SupportedRequest.Builder> implements MessageLiteOrBuilder {

    private SupportedRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SupportedRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new SupportedRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<SupportedRequest> parser = PARSER;
          if (parser == null) {
            synchronized (SupportedRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<SupportedRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final SupportedRequest DEFAULT_INSTANCE;

    static {
      SupportedRequest defaultInstance = new SupportedRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SupportedRequest.class, defaultInstance);
    }

    public static SupportedRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SupportedRequest> PARSER;

    public static final GeneratedExtension<Request, SupportedRequest> supported =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), SupportedRequest.getDefaultInstance(),
            SupportedRequest.getDefaultInstance(), null, 99, WireFormat.FieldType.MESSAGE, SupportedRequest.class);
  }

  public static final class PatternRequest extends GeneratedMessageLite<PatternRequest, PatternRequest.Builder> implements MessageLiteOrBuilder {

    private PatternRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PatternRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PatternRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<PatternRequest> parser = PARSER;
          if (parser == null) {
            synchronized (PatternRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PatternRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final PatternRequest DEFAULT_INSTANCE;

    static {
      PatternRequest defaultInstance = new PatternRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PatternRequest.class, defaultInstance);
    }

    public static PatternRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PatternRequest> PARSER;

    public static final GeneratedExtension<Request, PatternRequest> playPattern =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), PatternRequest.getDefaultInstance(),
            PatternRequest.getDefaultInstance(), null, 107, WireFormat.FieldType.MESSAGE, PatternRequest.class);
  }

  public static final class ConfigReadRequest extends GeneratedMessageLite<ConfigReadRequest, ConfigReadRequest.Builder> implements MessageLiteOrBuilder {

    private ConfigReadRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigReadRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConfigReadRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConfigReadRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigReadRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConfigReadRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConfigReadRequest DEFAULT_INSTANCE;

    static {
      ConfigReadRequest defaultInstance = new ConfigReadRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigReadRequest.class, defaultInstance);
    }

    public static ConfigReadRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfigReadRequest> PARSER;

    public static final GeneratedExtension<Request, ConfigReadRequest> configReadRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ConfigReadRequest.getDefaultInstance(),
            ConfigReadRequest.getDefaultInstance(), null, 110, WireFormat.FieldType.MESSAGE, ConfigReadRequest.class);
  }

  public static final class ConfigWriteRequest extends GeneratedMessageLite<ConfigWriteRequest, ConfigWriteRequest.Builder> implements MessageLiteOrBuilder {

    private ConfigWriteRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigWriteRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConfigWriteRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConfigWriteRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigWriteRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConfigWriteRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConfigWriteRequest DEFAULT_INSTANCE;

    static {
      ConfigWriteRequest defaultInstance = new ConfigWriteRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigWriteRequest.class, defaultInstance);
    }

    public static ConfigWriteRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfigWriteRequest> PARSER;

    public static final GeneratedExtension<Request, ConfigWriteRequest> configWriteRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ConfigWriteRequest.getDefaultInstance(),
            ConfigWriteRequest.getDefaultInstance(), null, 111, WireFormat.FieldType.MESSAGE, ConfigWriteRequest.class);
  }

  public static final class MetricsRequest extends GeneratedMessageLite<MetricsRequest, MetricsRequest.Builder> implements MessageLiteOrBuilder {

    private MetricsRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MetricsRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new MetricsRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<MetricsRequest> parser = PARSER;
          if (parser == null) {
            synchronized (MetricsRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<MetricsRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final MetricsRequest DEFAULT_INSTANCE;

    static {
      MetricsRequest defaultInstance = new MetricsRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(MetricsRequest.class, defaultInstance);
    }

    public static MetricsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MetricsRequest> PARSER;

    public static final GeneratedExtension<Request, MetricsRequest> metricsRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), MetricsRequest.getDefaultInstance(),
            MetricsRequest.getDefaultInstance(), null, 114, WireFormat.FieldType.MESSAGE, MetricsRequest.class);
  }

  public static final class LedPatternRequest extends GeneratedMessageLite<LedPatternRequest, LedPatternRequest.Builder> implements MessageLiteOrBuilder {

    private LedPatternRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LedPatternRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new LedPatternRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<LedPatternRequest> parser = PARSER;
          if (parser == null) {
            synchronized (LedPatternRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<LedPatternRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final LedPatternRequest DEFAULT_INSTANCE;

    static {
      LedPatternRequest defaultInstance = new LedPatternRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LedPatternRequest.class, defaultInstance);
    }

    public static LedPatternRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LedPatternRequest> PARSER;

    public static final GeneratedExtension<Request, LedPatternRequest> ledPatternRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), LedPatternRequest.getDefaultInstance(),
            LedPatternRequest.getDefaultInstance(), null, 118, WireFormat.FieldType.MESSAGE, LedPatternRequest.class);
  }

  public static final class AlwaysTogetherConfigRequest extends GeneratedMessageLite<AlwaysTogetherConfigRequest, AlwaysTogetherConfigRequest.Builder> implements MessageLiteOrBuilder {

    private AlwaysTogetherConfigRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AlwaysTogetherConfigRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AlwaysTogetherConfigRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AlwaysTogetherConfigRequest> parser = PARSER;
          if (parser == null) {
            synchronized (AlwaysTogetherConfigRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AlwaysTogetherConfigRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AlwaysTogetherConfigRequest DEFAULT_INSTANCE;

    static {
      AlwaysTogetherConfigRequest defaultInstance = new AlwaysTogetherConfigRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AlwaysTogetherConfigRequest.class, defaultInstance);
    }

    public static AlwaysTogetherConfigRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AlwaysTogetherConfigRequest> PARSER;

    public static final GeneratedExtension<Request, AlwaysTogetherConfigRequest> alwaysTogetherRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), AlwaysTogetherConfigRequest.getDefaultInstance(),
            AlwaysTogetherConfigRequest.getDefaultInstance(), null, 120, WireFormat.FieldType.MESSAGE, AlwaysTogetherConfigRequest.class);
  }

  public static final class BatteryStatusRequest extends GeneratedMessageLite<BatteryStatusRequest, BatteryStatusRequest.Builder> implements MessageLiteOrBuilder {

    private BatteryStatusRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BatteryStatusRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new BatteryStatusRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<BatteryStatusRequest> parser = PARSER;
          if (parser == null) {
            synchronized (BatteryStatusRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<BatteryStatusRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final BatteryStatusRequest DEFAULT_INSTANCE;

    static {
      BatteryStatusRequest defaultInstance = new BatteryStatusRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BatteryStatusRequest.class, defaultInstance);
    }

    public static BatteryStatusRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BatteryStatusRequest> PARSER;

    public static final GeneratedExtension<Request, BatteryStatusRequest> batteryStatusRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), BatteryStatusRequest.getDefaultInstance(),
            BatteryStatusRequest.getDefaultInstance(), null, 121, WireFormat.FieldType.MESSAGE, BatteryStatusRequest.class);
  }

  public static final class ConfigGetIndexRequest extends GeneratedMessageLite<ConfigGetIndexRequest, ConfigGetIndexRequest.Builder> implements MessageLiteOrBuilder {

    private ConfigGetIndexRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigGetIndexRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConfigGetIndexRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConfigGetIndexRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigGetIndexRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConfigGetIndexRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConfigGetIndexRequest DEFAULT_INSTANCE;

    static {
      ConfigGetIndexRequest defaultInstance = new ConfigGetIndexRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigGetIndexRequest.class, defaultInstance);
    }

    public static ConfigGetIndexRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfigGetIndexRequest> PARSER;

    public static final GeneratedExtension<Request, ConfigGetIndexRequest> configGetIndex =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ConfigGetIndexRequest.getDefaultInstance(),
            ConfigGetIndexRequest.getDefaultInstance(), null, 124, WireFormat.FieldType.MESSAGE, ConfigGetIndexRequest.class);
  }

  public static final class BleDisconnectRequest extends GeneratedMessageLite<BleDisconnectRequest, BleDisconnectRequest.Builder> implements MessageLiteOrBuilder {

    private BleDisconnectRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BleDisconnectRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new BleDisconnectRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<BleDisconnectRequest> parser = PARSER;
          if (parser == null) {
            synchronized (BleDisconnectRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<BleDisconnectRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final BleDisconnectRequest DEFAULT_INSTANCE;

    static {
      BleDisconnectRequest defaultInstance = new BleDisconnectRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BleDisconnectRequest.class, defaultInstance);
    }

    public static BleDisconnectRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BleDisconnectRequest> PARSER;

    public static final GeneratedExtension<Request, BleDisconnectRequest> bleDisconnectRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), BleDisconnectRequest.getDefaultInstance(),
            BleDisconnectRequest.getDefaultInstance(), null, 125, WireFormat.FieldType.MESSAGE, BleDisconnectRequest.class);
  }

  public static final class DeviceRebootRequest extends GeneratedMessageLite<DeviceRebootRequest, DeviceRebootRequest.Builder> implements MessageLiteOrBuilder {

    private DeviceRebootRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceRebootRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DeviceRebootRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DeviceRebootRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceRebootRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DeviceRebootRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DeviceRebootRequest DEFAULT_INSTANCE;

    static {
      DeviceRebootRequest defaultInstance = new DeviceRebootRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceRebootRequest.class, defaultInstance);
    }

    public static DeviceRebootRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceRebootRequest> PARSER;

    public static final GeneratedExtension<Request, DeviceRebootRequest> deviceRebootRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DeviceRebootRequest.getDefaultInstance(),
            DeviceRebootRequest.getDefaultInstance(), null, 126, WireFormat.FieldType.MESSAGE, DeviceRebootRequest.class);
  }

  public static final class FaultlogGetRequest extends GeneratedMessageLite<FaultlogGetRequest, FaultlogGetRequest.Builder> implements MessageLiteOrBuilder {

    private FaultlogGetRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FaultlogGetRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new FaultlogGetRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<FaultlogGetRequest> parser = PARSER;
          if (parser == null) {
            synchronized (FaultlogGetRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FaultlogGetRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final FaultlogGetRequest DEFAULT_INSTANCE;

    static {
      FaultlogGetRequest defaultInstance = new FaultlogGetRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(FaultlogGetRequest.class, defaultInstance);
    }

    public static FaultlogGetRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FaultlogGetRequest> PARSER;

    public static final GeneratedExtension<Request, FaultlogGetRequest> faultLogGetRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), FaultlogGetRequest.getDefaultInstance(),
            FaultlogGetRequest.getDefaultInstance(), null, 127, WireFormat.FieldType.MESSAGE, FaultlogGetRequest.class);
  }

  public static final class HidKeyPatternRequest extends GeneratedMessageLite<HidKeyPatternRequest, HidKeyPatternRequest.Builder> implements MessageLiteOrBuilder {

    private HidKeyPatternRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HidKeyPatternRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new HidKeyPatternRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<HidKeyPatternRequest> parser = PARSER;
          if (parser == null) {
            synchronized (HidKeyPatternRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HidKeyPatternRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final HidKeyPatternRequest DEFAULT_INSTANCE;

    static {
      HidKeyPatternRequest defaultInstance = new HidKeyPatternRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(HidKeyPatternRequest.class, defaultInstance);
    }

    public static HidKeyPatternRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HidKeyPatternRequest> PARSER;

    public static final GeneratedExtension<Request, HidKeyPatternRequest> hidkeyPatternRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), HidKeyPatternRequest.getDefaultInstance(),
            HidKeyPatternRequest.getDefaultInstance(), null, 128, WireFormat.FieldType.MESSAGE, HidKeyPatternRequest.class);
  }

  public static final class ANCSInitRequest extends GeneratedMessageLite<ANCSInitRequest, ANCSInitRequest.Builder> implements MessageLiteOrBuilder {

    private ANCSInitRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ANCSInitRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ANCSInitRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ANCSInitRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ANCSInitRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ANCSInitRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ANCSInitRequest DEFAULT_INSTANCE;

    static {
      ANCSInitRequest defaultInstance = new ANCSInitRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ANCSInitRequest.class, defaultInstance);
    }

    public static ANCSInitRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ANCSInitRequest> PARSER;

    public static final GeneratedExtension<Request, ANCSInitRequest> ancsInit =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ANCSInitRequest.getDefaultInstance(),
            ANCSInitRequest.getDefaultInstance(), null, 301, WireFormat.FieldType.MESSAGE, ANCSInitRequest.class);
  }

  public static final class ANCSActionRequest extends GeneratedMessageLite<ANCSActionRequest, ANCSActionRequest.Builder> implements MessageLiteOrBuilder {

    private ANCSActionRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ANCSActionRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ANCSActionRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ANCSActionRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ANCSActionRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ANCSActionRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ANCSActionRequest DEFAULT_INSTANCE;

    static {
      ANCSActionRequest defaultInstance = new ANCSActionRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ANCSActionRequest.class, defaultInstance);
    }

    public static ANCSActionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ANCSActionRequest> PARSER;

    public static final GeneratedExtension<Request, ANCSActionRequest> ancsAction =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ANCSActionRequest.getDefaultInstance(),
            ANCSActionRequest.getDefaultInstance(), null, 303, WireFormat.FieldType.MESSAGE, ANCSActionRequest.class);
  }

  public static final class AMSCommandRequest extends GeneratedMessageLite<AMSCommandRequest, AMSCommandRequest.Builder> implements MessageLiteOrBuilder {

    private AMSCommandRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AMSCommandRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AMSCommandRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AMSCommandRequest> parser = PARSER;
          if (parser == null) {
            synchronized (AMSCommandRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AMSCommandRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AMSCommandRequest DEFAULT_INSTANCE;

    static {
      AMSCommandRequest defaultInstance = new AMSCommandRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AMSCommandRequest.class, defaultInstance);
    }

    public static AMSCommandRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AMSCommandRequest> PARSER;

    public static final GeneratedExtension<Request, AMSCommandRequest> amsCommand =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), AMSCommandRequest.getDefaultInstance(),
            AMSCommandRequest.getDefaultInstance(), null, 502, WireFormat.FieldType.MESSAGE, AMSCommandRequest.class);
  }

  public static final class ConsoleInputRequest extends GeneratedMessageLite<ConsoleInputRequest, ConsoleInputRequest.Builder> implements MessageLiteOrBuilder {

    private ConsoleInputRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConsoleInputRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConsoleInputRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConsoleInputRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ConsoleInputRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConsoleInputRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConsoleInputRequest DEFAULT_INSTANCE;

    static {
      ConsoleInputRequest defaultInstance = new ConsoleInputRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConsoleInputRequest.class, defaultInstance);
    }

    public static ConsoleInputRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConsoleInputRequest> PARSER;

    public static final GeneratedExtension<Request, ConsoleInputRequest> consoleInput =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ConsoleInputRequest.getDefaultInstance(),
            ConsoleInputRequest.getDefaultInstance(), null, 701, WireFormat.FieldType.MESSAGE, ConsoleInputRequest.class);
  }

  public static final class ConsoleOptionsRequest extends GeneratedMessageLite<ConsoleOptionsRequest, ConsoleOptionsRequest.Builder> implements MessageLiteOrBuilder {

    private ConsoleOptionsRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConsoleOptionsRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConsoleOptionsRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConsoleOptionsRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ConsoleOptionsRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConsoleOptionsRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConsoleOptionsRequest DEFAULT_INSTANCE;

    static {
      ConsoleOptionsRequest defaultInstance = new ConsoleOptionsRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConsoleOptionsRequest.class, defaultInstance);
    }

    public static ConsoleOptionsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConsoleOptionsRequest> PARSER;

    public static final GeneratedExtension<Request, ConsoleOptionsRequest> consoleOptions =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ConsoleOptionsRequest.getDefaultInstance(),
            ConsoleOptionsRequest.getDefaultInstance(), null, 702, WireFormat.FieldType.MESSAGE, ConsoleOptionsRequest.class);
  }

  public static final class HWGearRequest extends GeneratedMessageLite<HWGearRequest, HWGearRequest.Builder> implements MessageLiteOrBuilder {

    private HWGearRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HWGearRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new HWGearRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<HWGearRequest> parser = PARSER;
          if (parser == null) {
            synchronized (HWGearRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HWGearRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final HWGearRequest DEFAULT_INSTANCE;

    static {
      HWGearRequest defaultInstance = new HWGearRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(HWGearRequest.class, defaultInstance);
    }

    public static HWGearRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HWGearRequest> PARSER;

    public static final GeneratedExtension<Request, HWGearRequest> hwGearChar =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), HWGearRequest.getDefaultInstance(),
            HWGearRequest.getDefaultInstance(), null, 902, WireFormat.FieldType.MESSAGE, HWGearRequest.class);
  }

  public static final class ThroughputTestRequest extends GeneratedMessageLite<ThroughputTestRequest, ThroughputTestRequest.Builder> implements MessageLiteOrBuilder {

    private ThroughputTestRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ThroughputTestRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ThroughputTestRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ThroughputTestRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ThroughputTestRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ThroughputTestRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ThroughputTestRequest DEFAULT_INSTANCE;

    static {
      ThroughputTestRequest defaultInstance = new ThroughputTestRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ThroughputTestRequest.class, defaultInstance);
    }

    public static ThroughputTestRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ThroughputTestRequest> PARSER;

    public static final GeneratedExtension<Request, ThroughputTestRequest> test =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), ThroughputTestRequest.getDefaultInstance(),
            ThroughputTestRequest.getDefaultInstance(), null, 903, WireFormat.FieldType.MESSAGE, ThroughputTestRequest.class);
  }

  public static final class HapticRequest extends GeneratedMessageLite<HapticRequest, HapticRequest.Builder> implements MessageLiteOrBuilder {

    private HapticRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HapticRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new HapticRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<HapticRequest> parser = PARSER;
          if (parser == null) {
            synchronized (HapticRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HapticRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final HapticRequest DEFAULT_INSTANCE;

    static {
      HapticRequest defaultInstance = new HapticRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(HapticRequest.class, defaultInstance);
    }

    public static HapticRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HapticRequest> PARSER;

    public static final GeneratedExtension<Request, HapticRequest> haptic =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), HapticRequest.getDefaultInstance(),
            HapticRequest.getDefaultInstance(), null, 906, WireFormat.FieldType.MESSAGE, HapticRequest.class);
  }

  public static final class CustomizableBufferRequest extends GeneratedMessageLite<CustomizableBufferRequest, CustomizableBufferRequest.Builder> implements MessageLiteOrBuilder {

    private CustomizableBufferRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomizableBufferRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new CustomizableBufferRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<CustomizableBufferRequest> parser = PARSER;
          if (parser == null) {
            synchronized (CustomizableBufferRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<CustomizableBufferRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final CustomizableBufferRequest DEFAULT_INSTANCE;

    static {
      CustomizableBufferRequest defaultInstance = new CustomizableBufferRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(CustomizableBufferRequest.class, defaultInstance);
    }

    public static CustomizableBufferRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CustomizableBufferRequest> PARSER;

    public static final GeneratedExtension<Request, CustomizableBufferRequest> buffer =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), CustomizableBufferRequest.getDefaultInstance(),
            CustomizableBufferRequest.getDefaultInstance(), null, 908, WireFormat.FieldType.MESSAGE, CustomizableBufferRequest.class);
  }

  public static final class PowerManagementSetRequest extends GeneratedMessageLite<PowerManagementSetRequest, PowerManagementSetRequest.Builder> implements MessageLiteOrBuilder {

    private PowerManagementSetRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PowerManagementSetRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PowerManagementSetRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<PowerManagementSetRequest> parser = PARSER;
          if (parser == null) {
            synchronized (PowerManagementSetRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PowerManagementSetRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final PowerManagementSetRequest DEFAULT_INSTANCE;

    static {
      PowerManagementSetRequest defaultInstance = new PowerManagementSetRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PowerManagementSetRequest.class, defaultInstance);
    }

    public static PowerManagementSetRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PowerManagementSetRequest> PARSER;

    public static final GeneratedExtension<Request, PowerManagementSetRequest> req =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), PowerManagementSetRequest.getDefaultInstance(),
            PowerManagementSetRequest.getDefaultInstance(), null, 909, WireFormat.FieldType.MESSAGE, PowerManagementSetRequest.class);
  }

  public static final class AlwaysTogetherConfigGearRequest extends GeneratedMessageLite<AlwaysTogetherConfigGearRequest, AlwaysTogetherConfigGearRequest.Builder> implements MessageLiteOrBuilder {

    private AlwaysTogetherConfigGearRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AlwaysTogetherConfigGearRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AlwaysTogetherConfigGearRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AlwaysTogetherConfigGearRequest> parser = PARSER;
          if (parser == null) {
            synchronized (AlwaysTogetherConfigGearRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AlwaysTogetherConfigGearRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AlwaysTogetherConfigGearRequest DEFAULT_INSTANCE;

    static {
      AlwaysTogetherConfigGearRequest defaultInstance = new AlwaysTogetherConfigGearRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AlwaysTogetherConfigGearRequest.class, defaultInstance);
    }

    public static AlwaysTogetherConfigGearRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AlwaysTogetherConfigGearRequest> PARSER;

    public static final GeneratedExtension<Request, AlwaysTogetherConfigGearRequest> alwaysTogetherRequest =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), AlwaysTogetherConfigGearRequest.getDefaultInstance(),
            AlwaysTogetherConfigGearRequest.getDefaultInstance(), null, 920, WireFormat.FieldType.MESSAGE, AlwaysTogetherConfigGearRequest.class);
  }

  public static final class DataCollectionStopRequest extends GeneratedMessageLite<DataCollectionStopRequest, DataCollectionStopRequest.Builder> implements MessageLiteOrBuilder {

    private DataCollectionStopRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionStopRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionStopRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionStopRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionStopRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionStopRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionStopRequest DEFAULT_INSTANCE;

    static {
      DataCollectionStopRequest defaultInstance = new DataCollectionStopRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionStopRequest.class, defaultInstance);
    }

    public static DataCollectionStopRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionStopRequest> PARSER;

    public static final GeneratedExtension<Request, DataCollectionStopRequest> stop =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DataCollectionStopRequest.getDefaultInstance(),
            DataCollectionStopRequest.getDefaultInstance(), null, 1002, WireFormat.FieldType.MESSAGE, DataCollectionStopRequest.class);
  }

  public static final class DataCollectionStatusRequest extends GeneratedMessageLite<DataCollectionStatusRequest, DataCollectionStatusRequest.Builder> implements MessageLiteOrBuilder {

    private DataCollectionStatusRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionStatusRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionStatusRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionStatusRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionStatusRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionStatusRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionStatusRequest DEFAULT_INSTANCE;

    static {
      DataCollectionStatusRequest defaultInstance = new DataCollectionStatusRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionStatusRequest.class, defaultInstance);
    }

    public static DataCollectionStatusRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionStatusRequest> PARSER;

    public static final GeneratedExtension<Request, DataCollectionStatusRequest> status =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DataCollectionStatusRequest.getDefaultInstance(),
            DataCollectionStatusRequest.getDefaultInstance(), null, 1003, WireFormat.FieldType.MESSAGE, DataCollectionStatusRequest.class);
  }

  public static final class DataCollectionTrialListRequest extends GeneratedMessageLite<DataCollectionTrialListRequest, DataCollectionTrialListRequest.Builder> implements MessageLiteOrBuilder {

    private DataCollectionTrialListRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionTrialListRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionTrialListRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionTrialListRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionTrialListRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionTrialListRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionTrialListRequest DEFAULT_INSTANCE;

    static {
      DataCollectionTrialListRequest defaultInstance = new DataCollectionTrialListRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionTrialListRequest.class, defaultInstance);
    }

    public static DataCollectionTrialListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionTrialListRequest> PARSER;

    public static final GeneratedExtension<Request, DataCollectionTrialListRequest> trialList =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DataCollectionTrialListRequest.getDefaultInstance(),
            DataCollectionTrialListRequest.getDefaultInstance(), null, 1004, WireFormat.FieldType.MESSAGE, DataCollectionTrialListRequest.class);
  }

  public static final class DataCollectionTrialDataRequest extends GeneratedMessageLite<DataCollectionTrialDataRequest, DataCollectionTrialDataRequest.Builder> implements MessageLiteOrBuilder {

    private DataCollectionTrialDataRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionTrialDataRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionTrialDataRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionTrialDataRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionTrialDataRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionTrialDataRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionTrialDataRequest DEFAULT_INSTANCE;

    static {
      DataCollectionTrialDataRequest defaultInstance = new DataCollectionTrialDataRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionTrialDataRequest.class, defaultInstance);
    }

    public static DataCollectionTrialDataRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionTrialDataRequest> PARSER;

    public static final GeneratedExtension<Request, DataCollectionTrialDataRequest> trialData =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DataCollectionTrialDataRequest.getDefaultInstance(),
            DataCollectionTrialDataRequest.getDefaultInstance(), null, 1005, WireFormat.FieldType.MESSAGE, DataCollectionTrialDataRequest.class);
  }

  public static final class DataCollectionEraseTrialDataRequest extends GeneratedMessageLite<DataCollectionEraseTrialDataRequest, DataCollectionEraseTrialDataRequest.Builder> implements MessageLiteOrBuilder {

    private DataCollectionEraseTrialDataRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionEraseTrialDataRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionEraseTrialDataRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionEraseTrialDataRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionEraseTrialDataRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionEraseTrialDataRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionEraseTrialDataRequest DEFAULT_INSTANCE;

    static {
      DataCollectionEraseTrialDataRequest defaultInstance = new DataCollectionEraseTrialDataRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionEraseTrialDataRequest.class, defaultInstance);
    }

    public static DataCollectionEraseTrialDataRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionEraseTrialDataRequest> PARSER;

    public static final GeneratedExtension<Request, DataCollectionEraseTrialDataRequest> eraseTrialData =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DataCollectionEraseTrialDataRequest.getDefaultInstance(),
            DataCollectionEraseTrialDataRequest.getDefaultInstance(), null, 1007, WireFormat.FieldType.MESSAGE, DataCollectionEraseTrialDataRequest.class);
  }

  public static final class DataCollectionEraseAllDataRequest extends GeneratedMessageLite<DataCollectionEraseAllDataRequest, DataCollectionEraseAllDataRequest.Builder> implements MessageLiteOrBuilder {

    private DataCollectionEraseAllDataRequest() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionEraseAllDataRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionEraseAllDataRequest();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionEraseAllDataRequest> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionEraseAllDataRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionEraseAllDataRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionEraseAllDataRequest DEFAULT_INSTANCE;

    static {
      DataCollectionEraseAllDataRequest defaultInstance = new DataCollectionEraseAllDataRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionEraseAllDataRequest.class, defaultInstance);
    }

    public static DataCollectionEraseAllDataRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionEraseAllDataRequest> PARSER;

    public static final GeneratedExtension<Request, DataCollectionEraseAllDataRequest> eraseAllData =
        GeneratedMessageLite.newSingularGeneratedExtension(Request.getDefaultInstance(), DataCollectionEraseAllDataRequest.getDefaultInstance(),
            DataCollectionEraseAllDataRequest.getDefaultInstance(), null, 1008, WireFormat.FieldType.MESSAGE, DataCollectionEraseAllDataRequest.class);
  }

  public static final class BeginResponse extends GeneratedMessageLite<BeginResponse, BeginResponse.Builder> implements MessageLiteOrBuilder {

    private BeginResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BeginResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new BeginResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<BeginResponse> parser = PARSER;
          if (parser == null) {
            synchronized (BeginResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<BeginResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final BeginResponse DEFAULT_INSTANCE;

    static {
      BeginResponse defaultInstance = new BeginResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BeginResponse.class, defaultInstance);
    }

    public static BeginResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BeginResponse> PARSER;

    public static final GeneratedExtension<Response, BeginResponse> begin =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), BeginResponse.getDefaultInstance(),
            BeginResponse.getDefaultInstance(), null, 101, WireFormat.FieldType.MESSAGE, BeginResponse.class);
  }

  public static final class ConfigResponse extends GeneratedMessageLite<ConfigResponse, ConfigResponse.Builder> implements MessageLiteOrBuilder {

    private ConfigResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConfigResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConfigResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConfigResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConfigResponse DEFAULT_INSTANCE;

    static {
      ConfigResponse defaultInstance = new ConfigResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConfigResponse.class, defaultInstance);
    }

    public static ConfigResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConfigResponse> PARSER;

    public static final GeneratedExtension<Response, ConfigResponse> configResponse =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), ConfigResponse.getDefaultInstance(),
            ConfigResponse.getDefaultInstance(), null, 113, WireFormat.FieldType.MESSAGE, ConfigResponse.class);
  }

  public static final class MetricsResponse extends GeneratedMessageLite<MetricsResponse, MetricsResponse.Builder> implements MessageLiteOrBuilder {

    private MetricsResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MetricsResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new MetricsResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<MetricsResponse> parser = PARSER;
          if (parser == null) {
            synchronized (MetricsResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<MetricsResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final MetricsResponse DEFAULT_INSTANCE;

    static {
      MetricsResponse defaultInstance = new MetricsResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(MetricsResponse.class, defaultInstance);
    }

    public static MetricsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MetricsResponse> PARSER;

    public static final GeneratedExtension<Response, MetricsResponse> metricsResponse =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), MetricsResponse.getDefaultInstance(),
            MetricsResponse.getDefaultInstance(), null, 115, WireFormat.FieldType.MESSAGE, MetricsResponse.class);
  }

  public static final class BatteryStatusResponse extends GeneratedMessageLite<BatteryStatusResponse, BatteryStatusResponse.Builder> implements MessageLiteOrBuilder {

    private BatteryStatusResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BatteryStatusResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new BatteryStatusResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<BatteryStatusResponse> parser = PARSER;
          if (parser == null) {
            synchronized (BatteryStatusResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<BatteryStatusResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final BatteryStatusResponse DEFAULT_INSTANCE;

    static {
      BatteryStatusResponse defaultInstance = new BatteryStatusResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BatteryStatusResponse.class, defaultInstance);
    }

    public static BatteryStatusResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BatteryStatusResponse> PARSER;

    public static final GeneratedExtension<Response, BatteryStatusResponse> batteryStatusResponse =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), BatteryStatusResponse.getDefaultInstance(),
            BatteryStatusResponse.getDefaultInstance(), null, 121, WireFormat.FieldType.MESSAGE, BatteryStatusResponse.class);
  }

  public static final class FaultlogGetResponse extends GeneratedMessageLite<FaultlogGetResponse, FaultlogGetResponse.Builder> implements MessageLiteOrBuilder {

    private FaultlogGetResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FaultlogGetResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new FaultlogGetResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<FaultlogGetResponse> parser = PARSER;
          if (parser == null) {
            synchronized (FaultlogGetResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<FaultlogGetResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final FaultlogGetResponse DEFAULT_INSTANCE;

    static {
      FaultlogGetResponse defaultInstance = new FaultlogGetResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(FaultlogGetResponse.class, defaultInstance);
    }

    public static FaultlogGetResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FaultlogGetResponse> PARSER;

    public static final GeneratedExtension<Response, FaultlogGetResponse> faultLogGetResponse =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), FaultlogGetResponse.getDefaultInstance(),
            FaultlogGetResponse.getDefaultInstance(), null, 127, WireFormat.FieldType.MESSAGE, FaultlogGetResponse.class);
  }

  public static final class AMSStatusResponse extends GeneratedMessageLite<AMSStatusResponse, AMSStatusResponse.Builder> implements MessageLiteOrBuilder {

    private AMSStatusResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AMSStatusResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AMSStatusResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AMSStatusResponse> parser = PARSER;
          if (parser == null) {
            synchronized (AMSStatusResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AMSStatusResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AMSStatusResponse DEFAULT_INSTANCE;

    static {
      AMSStatusResponse defaultInstance = new AMSStatusResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AMSStatusResponse.class, defaultInstance);
    }

    public static AMSStatusResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AMSStatusResponse> PARSER;

    public static final GeneratedExtension<Response, AMSStatusResponse> amsStatus =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), AMSStatusResponse.getDefaultInstance(),
            AMSStatusResponse.getDefaultInstance(), null, 501, WireFormat.FieldType.MESSAGE, AMSStatusResponse.class);
  }

  public static final class AMSTrackResponse extends GeneratedMessageLite<AMSTrackResponse, AMSTrackResponse.Builder> implements MessageLiteOrBuilder {

    private AMSTrackResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AMSTrackResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AMSTrackResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AMSTrackResponse> parser = PARSER;
          if (parser == null) {
            synchronized (AMSTrackResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AMSTrackResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AMSTrackResponse DEFAULT_INSTANCE;

    static {
      AMSTrackResponse defaultInstance = new AMSTrackResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AMSTrackResponse.class, defaultInstance);
    }

    public static AMSTrackResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AMSTrackResponse> PARSER;

    public static final GeneratedExtension<Response, AMSTrackResponse> amsTrack =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), AMSTrackResponse.getDefaultInstance(),
            AMSTrackResponse.getDefaultInstance(), null, 503, WireFormat.FieldType.MESSAGE, AMSTrackResponse.class);
  }

  public static final class AMSTrackEncryptedResponse extends GeneratedMessageLite<AMSTrackEncryptedResponse, AMSTrackEncryptedResponse.Builder> implements MessageLiteOrBuilder {

    private AMSTrackEncryptedResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AMSTrackEncryptedResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AMSTrackEncryptedResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AMSTrackEncryptedResponse> parser = PARSER;
          if (parser == null) {
            synchronized (AMSTrackEncryptedResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AMSTrackEncryptedResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AMSTrackEncryptedResponse DEFAULT_INSTANCE;

    static {
      AMSTrackEncryptedResponse defaultInstance = new AMSTrackEncryptedResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AMSTrackEncryptedResponse.class, defaultInstance);
    }

    public static AMSTrackEncryptedResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AMSTrackEncryptedResponse> PARSER;

    public static final GeneratedExtension<Response, AMSTrackEncryptedResponse> amsTrackEnc =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), AMSTrackEncryptedResponse.getDefaultInstance(),
            AMSTrackEncryptedResponse.getDefaultInstance(), null, 504, WireFormat.FieldType.MESSAGE, AMSTrackEncryptedResponse.class);
  }

  public static final class ConsoleOptionsResponse extends GeneratedMessageLite<ConsoleOptionsResponse, ConsoleOptionsResponse.Builder> implements MessageLiteOrBuilder {

    private ConsoleOptionsResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConsoleOptionsResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConsoleOptionsResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConsoleOptionsResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ConsoleOptionsResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConsoleOptionsResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConsoleOptionsResponse DEFAULT_INSTANCE;

    static {
      ConsoleOptionsResponse defaultInstance = new ConsoleOptionsResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConsoleOptionsResponse.class, defaultInstance);
    }

    public static ConsoleOptionsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConsoleOptionsResponse> PARSER;

    public static final GeneratedExtension<Response, ConsoleOptionsResponse> consoleOptions =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), ConsoleOptionsResponse.getDefaultInstance(),
            ConsoleOptionsResponse.getDefaultInstance(), null, 702, WireFormat.FieldType.MESSAGE, ConsoleOptionsResponse.class);
  }

  public static final class HWGearResponse extends GeneratedMessageLite<HWGearResponse, HWGearResponse.Builder> implements MessageLiteOrBuilder {

    private HWGearResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HWGearResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new HWGearResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<HWGearResponse> parser = PARSER;
          if (parser == null) {
            synchronized (HWGearResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HWGearResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final HWGearResponse DEFAULT_INSTANCE;

    static {
      HWGearResponse defaultInstance = new HWGearResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(HWGearResponse.class, defaultInstance);
    }

    public static HWGearResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HWGearResponse> PARSER;

    public static final GeneratedExtension<Response, HWGearResponse> hwGearChar =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), HWGearResponse.getDefaultInstance(),
            HWGearResponse.getDefaultInstance(), null, 902, WireFormat.FieldType.MESSAGE, HWGearResponse.class);
  }

  public static final class ThroughputTestResponse extends GeneratedMessageLite<ThroughputTestResponse, ThroughputTestResponse.Builder> implements MessageLiteOrBuilder {

    private ThroughputTestResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ThroughputTestResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ThroughputTestResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ThroughputTestResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ThroughputTestResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ThroughputTestResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ThroughputTestResponse DEFAULT_INSTANCE;

    static {
      ThroughputTestResponse defaultInstance = new ThroughputTestResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ThroughputTestResponse.class, defaultInstance);
    }

    public static ThroughputTestResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ThroughputTestResponse> PARSER;

    public static final GeneratedExtension<Response, ThroughputTestResponse> test =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), ThroughputTestResponse.getDefaultInstance(),
            ThroughputTestResponse.getDefaultInstance(), null, 903, WireFormat.FieldType.MESSAGE, ThroughputTestResponse.class);
  }

  public static final class HapticResponse extends GeneratedMessageLite<HapticResponse, HapticResponse.Builder> implements MessageLiteOrBuilder {

    private HapticResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HapticResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new HapticResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<HapticResponse> parser = PARSER;
          if (parser == null) {
            synchronized (HapticResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HapticResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final HapticResponse DEFAULT_INSTANCE;

    static {
      HapticResponse defaultInstance = new HapticResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(HapticResponse.class, defaultInstance);
    }

    public static HapticResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HapticResponse> PARSER;

    public static final GeneratedExtension<Response, HapticResponse> haptic =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), HapticResponse.getDefaultInstance(),
            HapticResponse.getDefaultInstance(), null, 906, WireFormat.FieldType.MESSAGE, HapticResponse.class);
  }

  public static final class DataChannelResponse extends GeneratedMessageLite<DataChannelResponse, DataChannelResponse.Builder> implements MessageLiteOrBuilder {

    private DataChannelResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataChannelResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataChannelResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataChannelResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataChannelResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataChannelResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataChannelResponse DEFAULT_INSTANCE;

    static {
      DataChannelResponse defaultInstance = new DataChannelResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataChannelResponse.class, defaultInstance);
    }

    public static DataChannelResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataChannelResponse> PARSER;

    public static final GeneratedExtension<Response, DataChannelResponse> data =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DataChannelResponse.getDefaultInstance(),
            DataChannelResponse.getDefaultInstance(), null, 907, WireFormat.FieldType.MESSAGE, DataChannelResponse.class);
  }

  public static final class CustomizableBufferResponse extends GeneratedMessageLite<CustomizableBufferResponse, CustomizableBufferResponse.Builder> implements MessageLiteOrBuilder {

    private CustomizableBufferResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomizableBufferResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new CustomizableBufferResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<CustomizableBufferResponse> parser = PARSER;
          if (parser == null) {
            synchronized (CustomizableBufferResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<CustomizableBufferResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final CustomizableBufferResponse DEFAULT_INSTANCE;

    static {
      CustomizableBufferResponse defaultInstance = new CustomizableBufferResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(CustomizableBufferResponse.class, defaultInstance);
    }

    public static CustomizableBufferResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CustomizableBufferResponse> PARSER;

    public static final GeneratedExtension<Response, CustomizableBufferResponse> buffer =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), CustomizableBufferResponse.getDefaultInstance(),
            CustomizableBufferResponse.getDefaultInstance(), null, 908, WireFormat.FieldType.MESSAGE, CustomizableBufferResponse.class);
  }

  public static final class PowerManagementSetResponse extends GeneratedMessageLite<PowerManagementSetResponse, PowerManagementSetResponse.Builder> implements MessageLiteOrBuilder {

    private PowerManagementSetResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PowerManagementSetResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PowerManagementSetResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<PowerManagementSetResponse> parser = PARSER;
          if (parser == null) {
            synchronized (PowerManagementSetResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PowerManagementSetResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final PowerManagementSetResponse DEFAULT_INSTANCE;

    static {
      PowerManagementSetResponse defaultInstance = new PowerManagementSetResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PowerManagementSetResponse.class, defaultInstance);
    }

    public static PowerManagementSetResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PowerManagementSetResponse> PARSER;

    public static final GeneratedExtension<Response, PowerManagementSetResponse> rsp =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), PowerManagementSetResponse.getDefaultInstance(),
            PowerManagementSetResponse.getDefaultInstance(), null, 909, WireFormat.FieldType.MESSAGE, PowerManagementSetResponse.class);
  }

  public static final class DataCollectionStartResponse extends GeneratedMessageLite<DataCollectionStartResponse, DataCollectionStartResponse.Builder> implements MessageLiteOrBuilder {

    private DataCollectionStartResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionStartResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionStartResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionStartResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionStartResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionStartResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionStartResponse DEFAULT_INSTANCE;

    static {
      DataCollectionStartResponse defaultInstance = new DataCollectionStartResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionStartResponse.class, defaultInstance);
    }

    public static DataCollectionStartResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionStartResponse> PARSER;

    public static final GeneratedExtension<Response, DataCollectionStartResponse> start =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DataCollectionStartResponse.getDefaultInstance(),
            DataCollectionStartResponse.getDefaultInstance(), null, 1001, WireFormat.FieldType.MESSAGE, DataCollectionStartResponse.class);
  }

  public static final class DataCollectionStopResponse extends GeneratedMessageLite<DataCollectionStopResponse, DataCollectionStopResponse.Builder> implements MessageLiteOrBuilder {

    private DataCollectionStopResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionStopResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionStopResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionStopResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionStopResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionStopResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionStopResponse DEFAULT_INSTANCE;

    static {
      DataCollectionStopResponse defaultInstance = new DataCollectionStopResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionStopResponse.class, defaultInstance);
    }

    public static DataCollectionStopResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionStopResponse> PARSER;

    public static final GeneratedExtension<Response, DataCollectionStopResponse> stop =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DataCollectionStopResponse.getDefaultInstance(),
            DataCollectionStopResponse.getDefaultInstance(), null, 1002, WireFormat.FieldType.MESSAGE, DataCollectionStopResponse.class);
  }

  public static final class DataCollectionStatusResponse extends GeneratedMessageLite<DataCollectionStatusResponse, DataCollectionStatusResponse.Builder> implements MessageLiteOrBuilder {

    private DataCollectionStatusResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionStatusResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionStatusResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionStatusResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionStatusResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionStatusResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionStatusResponse DEFAULT_INSTANCE;

    static {
      DataCollectionStatusResponse defaultInstance = new DataCollectionStatusResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionStatusResponse.class, defaultInstance);
    }

    public static DataCollectionStatusResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionStatusResponse> PARSER;

    public static final GeneratedExtension<Response, DataCollectionStatusResponse> status =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DataCollectionStatusResponse.getDefaultInstance(),
            DataCollectionStatusResponse.getDefaultInstance(), null, 1003, WireFormat.FieldType.MESSAGE, DataCollectionStatusResponse.class);
  }

  public static final class DataCollectionTrialListResponse extends GeneratedMessageLite<DataCollectionTrialListResponse, DataCollectionTrialListResponse.Builder> implements MessageLiteOrBuilder {

    private DataCollectionTrialListResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionTrialListResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionTrialListResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionTrialListResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionTrialListResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionTrialListResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionTrialListResponse DEFAULT_INSTANCE;

    static {
      DataCollectionTrialListResponse defaultInstance = new DataCollectionTrialListResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionTrialListResponse.class, defaultInstance);
    }

    public static DataCollectionTrialListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionTrialListResponse> PARSER;

    public static final GeneratedExtension<Response, DataCollectionTrialListResponse> trialList =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DataCollectionTrialListResponse.getDefaultInstance(),
            DataCollectionTrialListResponse.getDefaultInstance(), null, 1004, WireFormat.FieldType.MESSAGE, DataCollectionTrialListResponse.class);
  }

  public static final class DataCollectionTrialDataResponse extends GeneratedMessageLite<DataCollectionTrialDataResponse, DataCollectionTrialDataResponse.Builder> implements MessageLiteOrBuilder {

    private DataCollectionTrialDataResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionTrialDataResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionTrialDataResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionTrialDataResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionTrialDataResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionTrialDataResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionTrialDataResponse DEFAULT_INSTANCE;

    static {
      DataCollectionTrialDataResponse defaultInstance = new DataCollectionTrialDataResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionTrialDataResponse.class, defaultInstance);
    }

    public static DataCollectionTrialDataResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionTrialDataResponse> PARSER;

    public static final GeneratedExtension<Response, DataCollectionTrialDataResponse> trialData =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DataCollectionTrialDataResponse.getDefaultInstance(),
            DataCollectionTrialDataResponse.getDefaultInstance(), null, 1005, WireFormat.FieldType.MESSAGE, DataCollectionTrialDataResponse.class);
  }

  public static final class DataCollectionEraseTrialDataResponse extends GeneratedMessageLite<DataCollectionEraseTrialDataResponse, DataCollectionEraseTrialDataResponse.Builder> implements MessageLiteOrBuilder {

    private DataCollectionEraseTrialDataResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionEraseTrialDataResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionEraseTrialDataResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionEraseTrialDataResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionEraseTrialDataResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionEraseTrialDataResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionEraseTrialDataResponse DEFAULT_INSTANCE;

    static {
      DataCollectionEraseTrialDataResponse defaultInstance = new DataCollectionEraseTrialDataResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionEraseTrialDataResponse.class, defaultInstance);
    }

    public static DataCollectionEraseTrialDataResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionEraseTrialDataResponse> PARSER;

    public static final GeneratedExtension<Response, DataCollectionEraseTrialDataResponse> eraseTrialData =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DataCollectionEraseTrialDataResponse.getDefaultInstance(),
            DataCollectionEraseTrialDataResponse.getDefaultInstance(), null, 1007, WireFormat.FieldType.MESSAGE, DataCollectionEraseTrialDataResponse.class);
  }

  public static final class DataCollectionEraseAllDataResponse extends GeneratedMessageLite<DataCollectionEraseAllDataResponse, DataCollectionEraseAllDataResponse.Builder> implements MessageLiteOrBuilder {

    private DataCollectionEraseAllDataResponse() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionEraseAllDataResponse, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionEraseAllDataResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionEraseAllDataResponse> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionEraseAllDataResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionEraseAllDataResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionEraseAllDataResponse DEFAULT_INSTANCE;

    static {
      DataCollectionEraseAllDataResponse defaultInstance = new DataCollectionEraseAllDataResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionEraseAllDataResponse.class, defaultInstance);
    }

    public static DataCollectionEraseAllDataResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionEraseAllDataResponse> PARSER;

    public static final GeneratedExtension<Response, DataCollectionEraseAllDataResponse> eraseAllData =
        GeneratedMessageLite.newSingularGeneratedExtension(Response.getDefaultInstance(), DataCollectionEraseAllDataResponse.getDefaultInstance(),
            DataCollectionEraseAllDataResponse.getDefaultInstance(), null, 1008, WireFormat.FieldType.MESSAGE, DataCollectionEraseAllDataResponse.class);
  }

  public static final class DisconnectNotification extends GeneratedMessageLite<DisconnectNotification, DisconnectNotification.Builder> implements MessageLiteOrBuilder {

    private DisconnectNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DisconnectNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DisconnectNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DisconnectNotification> parser = PARSER;
          if (parser == null) {
            synchronized (DisconnectNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DisconnectNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DisconnectNotification DEFAULT_INSTANCE;

    static {
      DisconnectNotification defaultInstance = new DisconnectNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DisconnectNotification.class, defaultInstance);
    }

    public static DisconnectNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DisconnectNotification> PARSER;

    public static final GeneratedExtension<Notification, DisconnectNotification> disconnectNotification =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), DisconnectNotification.getDefaultInstance(),
            DisconnectNotification.getDefaultInstance(), null, 102, WireFormat.FieldType.MESSAGE, DisconnectNotification.class);
  }

  public static final class ActivityNotification extends GeneratedMessageLite<ActivityNotification, ActivityNotification.Builder> implements MessageLiteOrBuilder {

    private ActivityNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActivityNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ActivityNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ActivityNotification> parser = PARSER;
          if (parser == null) {
            synchronized (ActivityNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ActivityNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ActivityNotification DEFAULT_INSTANCE;

    static {
      ActivityNotification defaultInstance = new ActivityNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ActivityNotification.class, defaultInstance);
    }

    public static ActivityNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ActivityNotification> PARSER;

    public static final GeneratedExtension<Notification, ActivityNotification> activityNotification =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), ActivityNotification.getDefaultInstance(),
            ActivityNotification.getDefaultInstance(), null, 105, WireFormat.FieldType.MESSAGE, ActivityNotification.class);
  }

  public static final class WearStateNotification extends GeneratedMessageLite<WearStateNotification, WearStateNotification.Builder> implements MessageLiteOrBuilder {

    private WearStateNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WearStateNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new WearStateNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<WearStateNotification> parser = PARSER;
          if (parser == null) {
            synchronized (WearStateNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<WearStateNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final WearStateNotification DEFAULT_INSTANCE;

    static {
      WearStateNotification defaultInstance = new WearStateNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(WearStateNotification.class, defaultInstance);
    }

    public static WearStateNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WearStateNotification> PARSER;

    public static final GeneratedExtension<Notification, WearStateNotification> wearState =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), WearStateNotification.getDefaultInstance(),
            WearStateNotification.getDefaultInstance(), null, 106, WireFormat.FieldType.MESSAGE, WearStateNotification.class);
  }

  public static final class PatternNotification extends GeneratedMessageLite<PatternNotification, PatternNotification.Builder> implements MessageLiteOrBuilder {

    private PatternNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PatternNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new PatternNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<PatternNotification> parser = PARSER;
          if (parser == null) {
            synchronized (PatternNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<PatternNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final PatternNotification DEFAULT_INSTANCE;

    static {
      PatternNotification defaultInstance = new PatternNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(PatternNotification.class, defaultInstance);
    }

    public static PatternNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PatternNotification> PARSER;

    public static final GeneratedExtension<Notification, PatternNotification> pattern =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), PatternNotification.getDefaultInstance(),
            PatternNotification.getDefaultInstance(), null, 108, WireFormat.FieldType.MESSAGE, PatternNotification.class);
  }

  public static final class SystemMetricsNotification extends GeneratedMessageLite<SystemMetricsNotification, SystemMetricsNotification.Builder> implements MessageLiteOrBuilder {

    private SystemMetricsNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SystemMetricsNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new SystemMetricsNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<SystemMetricsNotification> parser = PARSER;
          if (parser == null) {
            synchronized (SystemMetricsNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<SystemMetricsNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final SystemMetricsNotification DEFAULT_INSTANCE;

    static {
      SystemMetricsNotification defaultInstance = new SystemMetricsNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SystemMetricsNotification.class, defaultInstance);
    }

    public static SystemMetricsNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SystemMetricsNotification> PARSER;

    public static final GeneratedExtension<Notification, SystemMetricsNotification> systemMetricsNotification =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), SystemMetricsNotification.getDefaultInstance(),
            SystemMetricsNotification.getDefaultInstance(), null, 116, WireFormat.FieldType.MESSAGE, SystemMetricsNotification.class);
  }

  public static final class ErrorNotification extends GeneratedMessageLite<ErrorNotification, ErrorNotification.Builder> implements MessageLiteOrBuilder {

    private ErrorNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ErrorNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ErrorNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ErrorNotification> parser = PARSER;
          if (parser == null) {
            synchronized (ErrorNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ErrorNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ErrorNotification DEFAULT_INSTANCE;

    static {
      ErrorNotification defaultInstance = new ErrorNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ErrorNotification.class, defaultInstance);
    }

    public static ErrorNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ErrorNotification> PARSER;

    public static final GeneratedExtension<Notification, ErrorNotification> errorNotification =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), ErrorNotification.getDefaultInstance(),
            ErrorNotification.getDefaultInstance(), null, 117, WireFormat.FieldType.MESSAGE, ErrorNotification.class);
  }

  public static final class LedPatternNotification extends GeneratedMessageLite<LedPatternNotification, LedPatternNotification.Builder> implements MessageLiteOrBuilder {

    private LedPatternNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LedPatternNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new LedPatternNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<LedPatternNotification> parser = PARSER;
          if (parser == null) {
            synchronized (LedPatternNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<LedPatternNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final LedPatternNotification DEFAULT_INSTANCE;

    static {
      LedPatternNotification defaultInstance = new LedPatternNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LedPatternNotification.class, defaultInstance);
    }

    public static LedPatternNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LedPatternNotification> PARSER;

    public static final GeneratedExtension<Notification, LedPatternNotification> ledPatternNotif =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), LedPatternNotification.getDefaultInstance(),
            LedPatternNotification.getDefaultInstance(), null, 118, WireFormat.FieldType.MESSAGE, LedPatternNotification.class);
  }

  public static final class GenericEncryptedNotification extends GeneratedMessageLite<GenericEncryptedNotification, GenericEncryptedNotification.Builder> implements MessageLiteOrBuilder {

    private GenericEncryptedNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GenericEncryptedNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new GenericEncryptedNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<GenericEncryptedNotification> parser = PARSER;
          if (parser == null) {
            synchronized (GenericEncryptedNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<GenericEncryptedNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final GenericEncryptedNotification DEFAULT_INSTANCE;

    static {
      GenericEncryptedNotification defaultInstance = new GenericEncryptedNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GenericEncryptedNotification.class, defaultInstance);
    }

    public static GenericEncryptedNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GenericEncryptedNotification> PARSER;

    public static final GeneratedExtension<Notification, GenericEncryptedNotification> genericEncryptedNotice =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), GenericEncryptedNotification.getDefaultInstance(),
            GenericEncryptedNotification.getDefaultInstance(), null, 401, WireFormat.FieldType.MESSAGE, GenericEncryptedNotification.class);
  }

  public static final class GenericPlainNotification extends GeneratedMessageLite<GenericPlainNotification, GenericPlainNotification.Builder> implements MessageLiteOrBuilder {

    private GenericPlainNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GenericPlainNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new GenericPlainNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<GenericPlainNotification> parser = PARSER;
          if (parser == null) {
            synchronized (GenericPlainNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<GenericPlainNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final GenericPlainNotification DEFAULT_INSTANCE;

    static {
      GenericPlainNotification defaultInstance = new GenericPlainNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GenericPlainNotification.class, defaultInstance);
    }

    public static GenericPlainNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GenericPlainNotification> PARSER;

    public static final GeneratedExtension<Notification, GenericPlainNotification> genericPlainNotice =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), GenericPlainNotification.getDefaultInstance(),
            GenericPlainNotification.getDefaultInstance(), null, 402, WireFormat.FieldType.MESSAGE, GenericPlainNotification.class);
  }

  public static final class AMSStatusNotification extends GeneratedMessageLite<AMSStatusNotification, AMSStatusNotification.Builder> implements MessageLiteOrBuilder {

    private AMSStatusNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AMSStatusNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AMSStatusNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AMSStatusNotification> parser = PARSER;
          if (parser == null) {
            synchronized (AMSStatusNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AMSStatusNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AMSStatusNotification DEFAULT_INSTANCE;

    static {
      AMSStatusNotification defaultInstance = new AMSStatusNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AMSStatusNotification.class, defaultInstance);
    }

    public static AMSStatusNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AMSStatusNotification> PARSER;

    public static final GeneratedExtension<Notification, AMSStatusNotification> amsStatus =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), AMSStatusNotification.getDefaultInstance(),
            AMSStatusNotification.getDefaultInstance(), null, 501, WireFormat.FieldType.MESSAGE, AMSStatusNotification.class);
  }

  public static final class AMSTrackNotification extends GeneratedMessageLite<AMSTrackNotification, AMSTrackNotification.Builder> implements MessageLiteOrBuilder {

    private AMSTrackNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AMSTrackNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new AMSTrackNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<AMSTrackNotification> parser = PARSER;
          if (parser == null) {
            synchronized (AMSTrackNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<AMSTrackNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final AMSTrackNotification DEFAULT_INSTANCE;

    static {
      AMSTrackNotification defaultInstance = new AMSTrackNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AMSTrackNotification.class, defaultInstance);
    }

    public static AMSTrackNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AMSTrackNotification> PARSER;

    public static final GeneratedExtension<Notification, AMSTrackNotification> amsTrack =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), AMSTrackNotification.getDefaultInstance(),
            AMSTrackNotification.getDefaultInstance(), null, 503, WireFormat.FieldType.MESSAGE, AMSTrackNotification.class);
  }

  public static final class ConsoleOutputNotification extends GeneratedMessageLite<ConsoleOutputNotification, ConsoleOutputNotification.Builder> implements MessageLiteOrBuilder {

    private ConsoleOutputNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConsoleOutputNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ConsoleOutputNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<ConsoleOutputNotification> parser = PARSER;
          if (parser == null) {
            synchronized (ConsoleOutputNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<ConsoleOutputNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final ConsoleOutputNotification DEFAULT_INSTANCE;

    static {
      ConsoleOutputNotification defaultInstance = new ConsoleOutputNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConsoleOutputNotification.class, defaultInstance);
    }

    public static ConsoleOutputNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ConsoleOutputNotification> PARSER;

    public static final GeneratedExtension<Notification, ConsoleOutputNotification> consoleOutput =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), ConsoleOutputNotification.getDefaultInstance(),
            ConsoleOutputNotification.getDefaultInstance(), null, 700, WireFormat.FieldType.MESSAGE, ConsoleOutputNotification.class);
  }

  public static final class HapticNotification extends GeneratedMessageLite<HapticNotification, HapticNotification.Builder> implements MessageLiteOrBuilder {

    private HapticNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HapticNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new HapticNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<HapticNotification> parser = PARSER;
          if (parser == null) {
            synchronized (HapticNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<HapticNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final HapticNotification DEFAULT_INSTANCE;

    static {
      HapticNotification defaultInstance = new HapticNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(HapticNotification.class, defaultInstance);
    }

    public static HapticNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HapticNotification> PARSER;

    public static final GeneratedExtension<Notification, HapticNotification> haptic =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), HapticNotification.getDefaultInstance(),
            HapticNotification.getDefaultInstance(), null, 916, WireFormat.FieldType.MESSAGE, HapticNotification.class);
  }

  public static final class DataCollectionTrialListNotification extends GeneratedMessageLite<DataCollectionTrialListNotification, DataCollectionTrialListNotification.Builder> implements MessageLiteOrBuilder {

    private DataCollectionTrialListNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionTrialListNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionTrialListNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionTrialListNotification> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionTrialListNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionTrialListNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionTrialListNotification DEFAULT_INSTANCE;

    static {
      DataCollectionTrialListNotification defaultInstance = new DataCollectionTrialListNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionTrialListNotification.class, defaultInstance);
    }

    public static DataCollectionTrialListNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionTrialListNotification> PARSER;

    public static final GeneratedExtension<Notification, DataCollectionTrialListNotification> trialList =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), DataCollectionTrialListNotification.getDefaultInstance(),
            DataCollectionTrialListNotification.getDefaultInstance(), null, 1004, WireFormat.FieldType.MESSAGE, DataCollectionTrialListNotification.class);
  }

  public static final class DataCollectionProgressNotification extends GeneratedMessageLite<DataCollectionProgressNotification, DataCollectionProgressNotification.Builder> implements MessageLiteOrBuilder {

    private DataCollectionProgressNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DataCollectionProgressNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DataCollectionProgressNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<DataCollectionProgressNotification> parser = PARSER;
          if (parser == null) {
            synchronized (DataCollectionProgressNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DataCollectionProgressNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final DataCollectionProgressNotification DEFAULT_INSTANCE;

    static {
      DataCollectionProgressNotification defaultInstance = new DataCollectionProgressNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DataCollectionProgressNotification.class, defaultInstance);
    }

    public static DataCollectionProgressNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DataCollectionProgressNotification> PARSER;

    public static final GeneratedExtension<Notification, DataCollectionProgressNotification> progress =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), DataCollectionProgressNotification.getDefaultInstance(),
            DataCollectionProgressNotification.getDefaultInstance(), null, 1009, WireFormat.FieldType.MESSAGE, DataCollectionProgressNotification.class);
  }

  public static final class LoadModuleNotification extends GeneratedMessageLite<LoadModuleNotification, LoadModuleNotification.Builder> implements MessageLiteOrBuilder {

    private LoadModuleNotification() {
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LoadModuleNotification, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new LoadModuleNotification();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info = "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<LoadModuleNotification> parser = PARSER;
          if (parser == null) {
            synchronized (LoadModuleNotification.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<LoadModuleNotification>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;
    private static final LoadModuleNotification DEFAULT_INSTANCE;

    static {
      LoadModuleNotification defaultInstance = new LoadModuleNotification();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LoadModuleNotification.class, defaultInstance);
    }

    public static LoadModuleNotification getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LoadModuleNotification> PARSER;

    public static final GeneratedExtension<Notification, LoadModuleNotification> loadModuleNotif =
        GeneratedMessageLite.newSingularGeneratedExtension(Notification.getDefaultInstance(), LoadModuleNotification.getDefaultInstance(),
            LoadModuleNotification.getDefaultInstance(), null, 1200, WireFormat.FieldType.MESSAGE, LoadModuleNotification.class);
  }
}
