package com.google.jacquard.sdk.logging.proto2api;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * The app's analytics event: what happened, and the details of the SDK, tag, gear, module, battery,
 * firmware update, error or cloud call that it concerns. Written in the style of protobuf-lite generated code.
 */
public final class JacquardSdkLogging {
  private JacquardSdkLogging() {
  }


  public static final class JacquardSdkEvent extends GeneratedMessageLite<JacquardSdkEvent, JacquardSdkEvent.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private String clientId_ = "";
    private String instanceId_ = "";
    private int eventType_ = 0;
    private JacquardSdkEvent.SDKInfo sdkInfo_;
    private JacquardSdkEvent.TagInfo tagInfo_;
    private JacquardSdkEvent.ErrorInfo errorInfo_;
    private JacquardSdkEvent.ModuleInfo moduleInfo_;
    private JacquardSdkEvent.BatteryInfo batteryInfo_;
    private JacquardSdkEvent.DFUInfo dfuInfo_;
    private JacquardSdkEvent.GearInfo gearInfo_;
    private JacquardSdkEvent.CloudAPIInfo cloudApiInfo_;

    private JacquardSdkEvent() {
    }

    public boolean hasClientId() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public String getClientId() {
      return clientId_;
    }

    private void setClientId(String value) {
      value.getClass();
      clientId_ = value;
      bitField0_ |= 0x00000001;
    }

    public boolean hasInstanceId() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public String getInstanceId() {
      return instanceId_;
    }

    private void setInstanceId(String value) {
      value.getClass();
      instanceId_ = value;
      bitField0_ |= 0x00000002;
    }

    public boolean hasEventType() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public JacquardSdkEvent.EventType getEventType() {
      JacquardSdkEvent.EventType result = JacquardSdkEvent.EventType.forNumber(eventType_);
      return result == null ? JacquardSdkEvent.EventType.UNKNOWN_EVENT_TYPE : result;
    }

    private void setEventType(JacquardSdkEvent.EventType value) {
      eventType_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }

    public boolean hasSdkInfo() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public JacquardSdkEvent.SDKInfo getSdkInfo() {
      return sdkInfo_ == null ? JacquardSdkEvent.SDKInfo.getDefaultInstance() : sdkInfo_;
    }

    private void setSdkInfo(JacquardSdkEvent.SDKInfo value) {
      value.getClass();
      sdkInfo_ = value;
      bitField0_ |= 0x00000008;
    }

    public boolean hasTagInfo() {
      return (bitField0_ & 0x00000010) != 0;
    }

    public JacquardSdkEvent.TagInfo getTagInfo() {
      return tagInfo_ == null ? JacquardSdkEvent.TagInfo.getDefaultInstance() : tagInfo_;
    }

    private void setTagInfo(JacquardSdkEvent.TagInfo value) {
      value.getClass();
      tagInfo_ = value;
      bitField0_ |= 0x00000010;
    }

    public boolean hasErrorInfo() {
      return (bitField0_ & 0x00000020) != 0;
    }

    public JacquardSdkEvent.ErrorInfo getErrorInfo() {
      return errorInfo_ == null ? JacquardSdkEvent.ErrorInfo.getDefaultInstance() : errorInfo_;
    }

    private void setErrorInfo(JacquardSdkEvent.ErrorInfo value) {
      value.getClass();
      errorInfo_ = value;
      bitField0_ |= 0x00000020;
    }

    public boolean hasModuleInfo() {
      return (bitField0_ & 0x00000040) != 0;
    }

    public JacquardSdkEvent.ModuleInfo getModuleInfo() {
      return moduleInfo_ == null ? JacquardSdkEvent.ModuleInfo.getDefaultInstance() : moduleInfo_;
    }

    private void setModuleInfo(JacquardSdkEvent.ModuleInfo value) {
      value.getClass();
      moduleInfo_ = value;
      bitField0_ |= 0x00000040;
    }

    public boolean hasBatteryInfo() {
      return (bitField0_ & 0x00000080) != 0;
    }

    public JacquardSdkEvent.BatteryInfo getBatteryInfo() {
      return batteryInfo_ == null ? JacquardSdkEvent.BatteryInfo.getDefaultInstance() : batteryInfo_;
    }

    private void setBatteryInfo(JacquardSdkEvent.BatteryInfo value) {
      value.getClass();
      batteryInfo_ = value;
      bitField0_ |= 0x00000080;
    }

    public boolean hasDfuInfo() {
      return (bitField0_ & 0x00000100) != 0;
    }

    public JacquardSdkEvent.DFUInfo getDfuInfo() {
      return dfuInfo_ == null ? JacquardSdkEvent.DFUInfo.getDefaultInstance() : dfuInfo_;
    }

    private void setDfuInfo(JacquardSdkEvent.DFUInfo value) {
      value.getClass();
      dfuInfo_ = value;
      bitField0_ |= 0x00000100;
    }

    public boolean hasGearInfo() {
      return (bitField0_ & 0x00000200) != 0;
    }

    public JacquardSdkEvent.GearInfo getGearInfo() {
      return gearInfo_ == null ? JacquardSdkEvent.GearInfo.getDefaultInstance() : gearInfo_;
    }

    private void setGearInfo(JacquardSdkEvent.GearInfo value) {
      value.getClass();
      gearInfo_ = value;
      bitField0_ |= 0x00000200;
    }

    public boolean hasCloudApiInfo() {
      return (bitField0_ & 0x00000400) != 0;
    }

    public JacquardSdkEvent.CloudAPIInfo getCloudApiInfo() {
      return cloudApiInfo_ == null ? JacquardSdkEvent.CloudAPIInfo.getDefaultInstance() : cloudApiInfo_;
    }

    private void setCloudApiInfo(JacquardSdkEvent.CloudAPIInfo value) {
      value.getClass();
      cloudApiInfo_ = value;
      bitField0_ |= 0x00000400;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<JacquardSdkEvent, Builder> implements MessageLiteOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setClientId(String value) {
        copyOnWrite();
        instance.setClientId(value);
        return this;
      }

      public Builder setInstanceId(String value) {
        copyOnWrite();
        instance.setInstanceId(value);
        return this;
      }

      public Builder setEventType(JacquardSdkEvent.EventType value) {
        copyOnWrite();
        instance.setEventType(value);
        return this;
      }

      public Builder setSdkInfo(JacquardSdkEvent.SDKInfo value) {
        copyOnWrite();
        instance.setSdkInfo(value);
        return this;
      }

      public Builder setSdkInfo(JacquardSdkEvent.SDKInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSdkInfo(builderForValue.build());
        return this;
      }

      public Builder setTagInfo(JacquardSdkEvent.TagInfo value) {
        copyOnWrite();
        instance.setTagInfo(value);
        return this;
      }

      public Builder setTagInfo(JacquardSdkEvent.TagInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTagInfo(builderForValue.build());
        return this;
      }

      public Builder setErrorInfo(JacquardSdkEvent.ErrorInfo value) {
        copyOnWrite();
        instance.setErrorInfo(value);
        return this;
      }

      public Builder setErrorInfo(JacquardSdkEvent.ErrorInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setErrorInfo(builderForValue.build());
        return this;
      }

      public Builder setModuleInfo(JacquardSdkEvent.ModuleInfo value) {
        copyOnWrite();
        instance.setModuleInfo(value);
        return this;
      }

      public Builder setModuleInfo(JacquardSdkEvent.ModuleInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setModuleInfo(builderForValue.build());
        return this;
      }

      public Builder setBatteryInfo(JacquardSdkEvent.BatteryInfo value) {
        copyOnWrite();
        instance.setBatteryInfo(value);
        return this;
      }

      public Builder setBatteryInfo(JacquardSdkEvent.BatteryInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setBatteryInfo(builderForValue.build());
        return this;
      }

      public Builder setDfuInfo(JacquardSdkEvent.DFUInfo value) {
        copyOnWrite();
        instance.setDfuInfo(value);
        return this;
      }

      public Builder setDfuInfo(JacquardSdkEvent.DFUInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDfuInfo(builderForValue.build());
        return this;
      }

      public Builder setGearInfo(JacquardSdkEvent.GearInfo value) {
        copyOnWrite();
        instance.setGearInfo(value);
        return this;
      }

      public Builder setGearInfo(JacquardSdkEvent.GearInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGearInfo(builderForValue.build());
        return this;
      }

      public Builder setCloudApiInfo(JacquardSdkEvent.CloudAPIInfo value) {
        copyOnWrite();
        instance.setCloudApiInfo(value);
        return this;
      }

      public Builder setCloudApiInfo(JacquardSdkEvent.CloudAPIInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCloudApiInfo(builderForValue.build());
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new JacquardSdkEvent();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "clientId_",
              "instanceId_",
              "eventType_",
              JacquardSdkEvent.EventType.internalGetVerifier(),
              "sdkInfo_",
              "tagInfo_",
              "errorInfo_",
              "moduleInfo_",
              "batteryInfo_",
              "dfuInfo_",
              "gearInfo_",
              "cloudApiInfo_",
          };
          String info = "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100c\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\u0008\u1009\u0007\u0009\u1009\u0008\n\u1009\u0009\u000b\u1009\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<JacquardSdkEvent> parser = PARSER;
          if (parser == null) {
            synchronized (JacquardSdkEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<JacquardSdkEvent>(DEFAULT_INSTANCE);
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
    private static final JacquardSdkEvent DEFAULT_INSTANCE;

    static {
      JacquardSdkEvent defaultInstance = new JacquardSdkEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(JacquardSdkEvent.class, defaultInstance);
    }

    public static JacquardSdkEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<JacquardSdkEvent> PARSER;

    public enum EventType implements Internal.EnumLite {
      UNKNOWN_EVENT_TYPE(0),
      SDK_INITIALIZED(1),
      TAG_CONNECTED(2),
      TAG_NEGOTIATED(3),
      TAG_DISCONNECTED(4),
      TAG_BATTERY_UPDATED(5),
      TAG_FAULT_RETRIEVED(18),
      GEAR_ATTACHED(6),
      GEAR_DETACHED(7),
      GEAR_INFERENCE_RECEIVED(8),
      DFU_TRANSFER_STARTED(9),
      DFU_TRANSFER_COMPLETED(10),
      DFU_EXECUTED(11),
      MODULE_LOADED(12),
      MODULE_UNLOADED(13),
      MODULE_GMR_SESSION_RETRIEVED(14),
      ERROR_CLOUD(15),
      ERROR_TAG_COMMUNICATION(16),
      ERROR_DFU_FAILED(17),
      CLOUD_API_SUCCESS(19),
      TAG_STATS_RETRIEVED(20),
      USER_CONSENT_CHANGED(21);

      private final int value;

      EventType(int value) {
        this.value = value;
      }

      @Override
      public final int getNumber() {
        return value;
      }

      public static JacquardSdkEvent.EventType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_EVENT_TYPE;
          case 1: return SDK_INITIALIZED;
          case 2: return TAG_CONNECTED;
          case 3: return TAG_NEGOTIATED;
          case 4: return TAG_DISCONNECTED;
          case 5: return TAG_BATTERY_UPDATED;
          case 18: return TAG_FAULT_RETRIEVED;
          case 6: return GEAR_ATTACHED;
          case 7: return GEAR_DETACHED;
          case 8: return GEAR_INFERENCE_RECEIVED;
          case 9: return DFU_TRANSFER_STARTED;
          case 10: return DFU_TRANSFER_COMPLETED;
          case 11: return DFU_EXECUTED;
          case 12: return MODULE_LOADED;
          case 13: return MODULE_UNLOADED;
          case 14: return MODULE_GMR_SESSION_RETRIEVED;
          case 15: return ERROR_CLOUD;
          case 16: return ERROR_TAG_COMMUNICATION;
          case 17: return ERROR_DFU_FAILED;
          case 19: return CLOUD_API_SUCCESS;
          case 20: return TAG_STATS_RETRIEVED;
          case 21: return USER_CONSENT_CHANGED;
          default: return null;
        }
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return number -> forNumber(number) != null;
      }
    }

    public static final class SDKInfo extends GeneratedMessageLite<JacquardSdkEvent.SDKInfo, JacquardSdkEvent.SDKInfo.Builder> implements MessageLiteOrBuilder {
      private int bitField0_;
      private int environment_ = 0;
      private String version_ = "";
      private String endpoint_ = "";
      private String language_ = "";
      private boolean userConsent_;

      private SDKInfo() {
      }

      public boolean hasEnvironment() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public JacquardSdkEvent.SDKInfo.Environment getEnvironment() {
        JacquardSdkEvent.SDKInfo.Environment result = JacquardSdkEvent.SDKInfo.Environment.forNumber(environment_);
        return result == null ? JacquardSdkEvent.SDKInfo.Environment.UNKNOWN : result;
      }

      private void setEnvironment(JacquardSdkEvent.SDKInfo.Environment value) {
        environment_ = value.getNumber();
        bitField0_ |= 0x00000001;
      }

      public boolean hasVersion() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public String getVersion() {
        return version_;
      }

      private void setVersion(String value) {
        value.getClass();
        version_ = value;
        bitField0_ |= 0x00000002;
      }

      public boolean hasEndpoint() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public String getEndpoint() {
        return endpoint_;
      }

      private void setEndpoint(String value) {
        value.getClass();
        endpoint_ = value;
        bitField0_ |= 0x00000004;
      }

      public boolean hasLanguage() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public String getLanguage() {
        return language_;
      }

      private void setLanguage(String value) {
        value.getClass();
        language_ = value;
        bitField0_ |= 0x00000008;
      }

      public boolean hasUserConsent() {
        return (bitField0_ & 0x00000010) != 0;
      }

      public boolean getUserConsent() {
        return userConsent_;
      }

      private void setUserConsent(boolean value) {
        userConsent_ = value;
        bitField0_ |= 0x00000010;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<JacquardSdkEvent.SDKInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setEnvironment(JacquardSdkEvent.SDKInfo.Environment value) {
          copyOnWrite();
          instance.setEnvironment(value);
          return this;
        }

        public Builder setVersion(String value) {
          copyOnWrite();
          instance.setVersion(value);
          return this;
        }

        public Builder setEndpoint(String value) {
          copyOnWrite();
          instance.setEndpoint(value);
          return this;
        }

        public Builder setLanguage(String value) {
          copyOnWrite();
          instance.setLanguage(value);
          return this;
        }

        public Builder setUserConsent(boolean value) {
          copyOnWrite();
          instance.setUserConsent(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new JacquardSdkEvent.SDKInfo();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "environment_",
                JacquardSdkEvent.SDKInfo.Environment.internalGetVerifier(),
                "version_",
                "endpoint_",
                "language_",
                "userConsent_",
            };
            String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<JacquardSdkEvent.SDKInfo> parser = PARSER;
            if (parser == null) {
              synchronized (JacquardSdkEvent.SDKInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<JacquardSdkEvent.SDKInfo>(DEFAULT_INSTANCE);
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
      private static final JacquardSdkEvent.SDKInfo DEFAULT_INSTANCE;

      static {
        JacquardSdkEvent.SDKInfo defaultInstance = new JacquardSdkEvent.SDKInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(JacquardSdkEvent.SDKInfo.class, defaultInstance);
      }

      public static JacquardSdkEvent.SDKInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<JacquardSdkEvent.SDKInfo> PARSER;

      public enum Environment implements Internal.EnumLite {
        UNKNOWN(0),
        DEVELOPER(1),
        STAGING(2),
        PRODUCTION(3);

        private final int value;

        Environment(int value) {
          this.value = value;
        }

        @Override
        public final int getNumber() {
          return value;
        }

        public static JacquardSdkEvent.SDKInfo.Environment forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return DEVELOPER;
            case 2: return STAGING;
            case 3: return PRODUCTION;
            default: return null;
          }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
          return number -> forNumber(number) != null;
        }
      }
    }

    public static final class TagInfo extends GeneratedMessageLite<JacquardSdkEvent.TagInfo, JacquardSdkEvent.TagInfo.Builder> implements MessageLiteOrBuilder {
      private int bitField0_;
      private String obfuscatedId_ = "";
      private String vendorId_ = "";
      private String productId_ = "";
      private String hardwareVersion_ = "";
      private String firmwareVersion_ = "";
      private boolean negotiated_;
      private int durationMs_;
      private int disconnectReason_ = 0;

      private TagInfo() {
      }

      public boolean hasObfuscatedId() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public String getObfuscatedId() {
        return obfuscatedId_;
      }

      private void setObfuscatedId(String value) {
        value.getClass();
        obfuscatedId_ = value;
        bitField0_ |= 0x00000001;
      }

      public boolean hasVendorId() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public String getVendorId() {
        return vendorId_;
      }

      private void setVendorId(String value) {
        value.getClass();
        vendorId_ = value;
        bitField0_ |= 0x00000002;
      }

      public boolean hasProductId() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public String getProductId() {
        return productId_;
      }

      private void setProductId(String value) {
        value.getClass();
        productId_ = value;
        bitField0_ |= 0x00000004;
      }

      public boolean hasHardwareVersion() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public String getHardwareVersion() {
        return hardwareVersion_;
      }

      private void setHardwareVersion(String value) {
        value.getClass();
        hardwareVersion_ = value;
        bitField0_ |= 0x00000008;
      }

      public boolean hasFirmwareVersion() {
        return (bitField0_ & 0x00000010) != 0;
      }

      public String getFirmwareVersion() {
        return firmwareVersion_;
      }

      private void setFirmwareVersion(String value) {
        value.getClass();
        firmwareVersion_ = value;
        bitField0_ |= 0x00000010;
      }

      public boolean hasNegotiated() {
        return (bitField0_ & 0x00000020) != 0;
      }

      public boolean getNegotiated() {
        return negotiated_;
      }

      private void setNegotiated(boolean value) {
        negotiated_ = value;
        bitField0_ |= 0x00000020;
      }

      public boolean hasDurationMs() {
        return (bitField0_ & 0x00000040) != 0;
      }

      public int getDurationMs() {
        return durationMs_;
      }

      private void setDurationMs(int value) {
        durationMs_ = value;
        bitField0_ |= 0x00000040;
      }

      public boolean hasDisconnectReason() {
        return (bitField0_ & 0x00000080) != 0;
      }

      public JacquardSdkEvent.TagInfo.DisconnectReason getDisconnectReason() {
        JacquardSdkEvent.TagInfo.DisconnectReason result = JacquardSdkEvent.TagInfo.DisconnectReason.forNumber(disconnectReason_);
        return result == null ? JacquardSdkEvent.TagInfo.DisconnectReason.UNKNOWN : result;
      }

      private void setDisconnectReason(JacquardSdkEvent.TagInfo.DisconnectReason value) {
        disconnectReason_ = value.getNumber();
        bitField0_ |= 0x00000080;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<JacquardSdkEvent.TagInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setObfuscatedId(String value) {
          copyOnWrite();
          instance.setObfuscatedId(value);
          return this;
        }

        public Builder setVendorId(String value) {
          copyOnWrite();
          instance.setVendorId(value);
          return this;
        }

        public Builder setProductId(String value) {
          copyOnWrite();
          instance.setProductId(value);
          return this;
        }

        public Builder setHardwareVersion(String value) {
          copyOnWrite();
          instance.setHardwareVersion(value);
          return this;
        }

        public Builder setFirmwareVersion(String value) {
          copyOnWrite();
          instance.setFirmwareVersion(value);
          return this;
        }

        public Builder setNegotiated(boolean value) {
          copyOnWrite();
          instance.setNegotiated(value);
          return this;
        }

        public Builder setDurationMs(int value) {
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }

        public Builder setDisconnectReason(JacquardSdkEvent.TagInfo.DisconnectReason value) {
          copyOnWrite();
          instance.setDisconnectReason(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new JacquardSdkEvent.TagInfo();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "obfuscatedId_",
                "vendorId_",
                "productId_",
                "hardwareVersion_",
                "firmwareVersion_",
                "negotiated_",
                "durationMs_",
                "disconnectReason_",
                JacquardSdkEvent.TagInfo.DisconnectReason.internalGetVerifier(),
            };
            String info = "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u100b\u0006\u0008\u100c\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<JacquardSdkEvent.TagInfo> parser = PARSER;
            if (parser == null) {
              synchronized (JacquardSdkEvent.TagInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<JacquardSdkEvent.TagInfo>(DEFAULT_INSTANCE);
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
      private static final JacquardSdkEvent.TagInfo DEFAULT_INSTANCE;

      static {
        JacquardSdkEvent.TagInfo defaultInstance = new JacquardSdkEvent.TagInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(JacquardSdkEvent.TagInfo.class, defaultInstance);
      }

      public static JacquardSdkEvent.TagInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<JacquardSdkEvent.TagInfo> PARSER;

      public enum DisconnectReason implements Internal.EnumLite {
        UNKNOWN(0),
        USER(1),
        RENAME(2),
        TAG(3),
        SLEEP(4),
        UNPAIRED(5),
        UNEXPECTED(6);

        private final int value;

        DisconnectReason(int value) {
          this.value = value;
        }

        @Override
        public final int getNumber() {
          return value;
        }

        public static JacquardSdkEvent.TagInfo.DisconnectReason forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return USER;
            case 2: return RENAME;
            case 3: return TAG;
            case 4: return SLEEP;
            case 5: return UNPAIRED;
            case 6: return UNEXPECTED;
            default: return null;
          }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
          return number -> forNumber(number) != null;
        }
      }
    }

    public static final class ErrorInfo extends GeneratedMessageLite<JacquardSdkEvent.ErrorInfo, JacquardSdkEvent.ErrorInfo.Builder> implements MessageLiteOrBuilder {
      private int bitField0_;
      private String errorDomain_ = "";
      private int errorCode_;
      private String errorClassName_ = "";
      private String errorMessageKey_ = "";
      private String errorDetail_ = "";

      private ErrorInfo() {
      }

      public boolean hasErrorDomain() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public String getErrorDomain() {
        return errorDomain_;
      }

      private void setErrorDomain(String value) {
        value.getClass();
        errorDomain_ = value;
        bitField0_ |= 0x00000001;
      }

      public boolean hasErrorCode() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public int getErrorCode() {
        return errorCode_;
      }

      private void setErrorCode(int value) {
        errorCode_ = value;
        bitField0_ |= 0x00000002;
      }

      public boolean hasErrorClassName() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public String getErrorClassName() {
        return errorClassName_;
      }

      private void setErrorClassName(String value) {
        value.getClass();
        errorClassName_ = value;
        bitField0_ |= 0x00000004;
      }

      public boolean hasErrorMessageKey() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public String getErrorMessageKey() {
        return errorMessageKey_;
      }

      private void setErrorMessageKey(String value) {
        value.getClass();
        errorMessageKey_ = value;
        bitField0_ |= 0x00000008;
      }

      public boolean hasErrorDetail() {
        return (bitField0_ & 0x00000010) != 0;
      }

      public String getErrorDetail() {
        return errorDetail_;
      }

      private void setErrorDetail(String value) {
        value.getClass();
        errorDetail_ = value;
        bitField0_ |= 0x00000010;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<JacquardSdkEvent.ErrorInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setErrorDomain(String value) {
          copyOnWrite();
          instance.setErrorDomain(value);
          return this;
        }

        public Builder setErrorCode(int value) {
          copyOnWrite();
          instance.setErrorCode(value);
          return this;
        }

        public Builder setErrorClassName(String value) {
          copyOnWrite();
          instance.setErrorClassName(value);
          return this;
        }

        public Builder setErrorMessageKey(String value) {
          copyOnWrite();
          instance.setErrorMessageKey(value);
          return this;
        }

        public Builder setErrorDetail(String value) {
          copyOnWrite();
          instance.setErrorDetail(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new JacquardSdkEvent.ErrorInfo();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "errorDomain_",
                "errorCode_",
                "errorClassName_",
                "errorMessageKey_",
                "errorDetail_",
            };
            String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<JacquardSdkEvent.ErrorInfo> parser = PARSER;
            if (parser == null) {
              synchronized (JacquardSdkEvent.ErrorInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<JacquardSdkEvent.ErrorInfo>(DEFAULT_INSTANCE);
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
      private static final JacquardSdkEvent.ErrorInfo DEFAULT_INSTANCE;

      static {
        JacquardSdkEvent.ErrorInfo defaultInstance = new JacquardSdkEvent.ErrorInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(JacquardSdkEvent.ErrorInfo.class, defaultInstance);
      }

      public static JacquardSdkEvent.ErrorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<JacquardSdkEvent.ErrorInfo> PARSER;
    }

    public static final class ModuleInfo extends GeneratedMessageLite<JacquardSdkEvent.ModuleInfo, JacquardSdkEvent.ModuleInfo.Builder> implements MessageLiteOrBuilder {
      private int bitField0_;
      private String obfuscatedId_ = "";
      private String vendorId_ = "";
      private String productId_ = "";
      private String moduleId_ = "";
      private int durationMs_;
      private String firmwareVersion_ = "";

      private ModuleInfo() {
      }

      public boolean hasObfuscatedId() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public String getObfuscatedId() {
        return obfuscatedId_;
      }

      private void setObfuscatedId(String value) {
        value.getClass();
        obfuscatedId_ = value;
        bitField0_ |= 0x00000001;
      }

      public boolean hasVendorId() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public String getVendorId() {
        return vendorId_;
      }

      private void setVendorId(String value) {
        value.getClass();
        vendorId_ = value;
        bitField0_ |= 0x00000002;
      }

      public boolean hasProductId() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public String getProductId() {
        return productId_;
      }

      private void setProductId(String value) {
        value.getClass();
        productId_ = value;
        bitField0_ |= 0x00000004;
      }

      public boolean hasModuleId() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public String getModuleId() {
        return moduleId_;
      }

      private void setModuleId(String value) {
        value.getClass();
        moduleId_ = value;
        bitField0_ |= 0x00000008;
      }

      public boolean hasDurationMs() {
        return (bitField0_ & 0x00000010) != 0;
      }

      public int getDurationMs() {
        return durationMs_;
      }

      private void setDurationMs(int value) {
        durationMs_ = value;
        bitField0_ |= 0x00000010;
      }

      public boolean hasFirmwareVersion() {
        return (bitField0_ & 0x00000020) != 0;
      }

      public String getFirmwareVersion() {
        return firmwareVersion_;
      }

      private void setFirmwareVersion(String value) {
        value.getClass();
        firmwareVersion_ = value;
        bitField0_ |= 0x00000020;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<JacquardSdkEvent.ModuleInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setObfuscatedId(String value) {
          copyOnWrite();
          instance.setObfuscatedId(value);
          return this;
        }

        public Builder setVendorId(String value) {
          copyOnWrite();
          instance.setVendorId(value);
          return this;
        }

        public Builder setProductId(String value) {
          copyOnWrite();
          instance.setProductId(value);
          return this;
        }

        public Builder setModuleId(String value) {
          copyOnWrite();
          instance.setModuleId(value);
          return this;
        }

        public Builder setDurationMs(int value) {
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }

        public Builder setFirmwareVersion(String value) {
          copyOnWrite();
          instance.setFirmwareVersion(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new JacquardSdkEvent.ModuleInfo();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "obfuscatedId_",
                "vendorId_",
                "productId_",
                "moduleId_",
                "durationMs_",
                "firmwareVersion_",
            };
            String info = "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u100b\u0004\u0006\u1008\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<JacquardSdkEvent.ModuleInfo> parser = PARSER;
            if (parser == null) {
              synchronized (JacquardSdkEvent.ModuleInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<JacquardSdkEvent.ModuleInfo>(DEFAULT_INSTANCE);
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
      private static final JacquardSdkEvent.ModuleInfo DEFAULT_INSTANCE;

      static {
        JacquardSdkEvent.ModuleInfo defaultInstance = new JacquardSdkEvent.ModuleInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(JacquardSdkEvent.ModuleInfo.class, defaultInstance);
      }

      public static JacquardSdkEvent.ModuleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<JacquardSdkEvent.ModuleInfo> PARSER;
    }

    public static final class BatteryInfo extends GeneratedMessageLite<JacquardSdkEvent.BatteryInfo, JacquardSdkEvent.BatteryInfo.Builder> implements MessageLiteOrBuilder {
      private int bitField0_;
      private int currentPercentage_;
      private int lastStatusChangePercentage_;
      private int durationMs_;
      private int status_ = 0;

      private BatteryInfo() {
      }

      public boolean hasCurrentPercentage() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public int getCurrentPercentage() {
        return currentPercentage_;
      }

      private void setCurrentPercentage(int value) {
        currentPercentage_ = value;
        bitField0_ |= 0x00000001;
      }

      public boolean hasLastStatusChangePercentage() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public int getLastStatusChangePercentage() {
        return lastStatusChangePercentage_;
      }

      private void setLastStatusChangePercentage(int value) {
        lastStatusChangePercentage_ = value;
        bitField0_ |= 0x00000002;
      }

      public boolean hasDurationMs() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public int getDurationMs() {
        return durationMs_;
      }

      private void setDurationMs(int value) {
        durationMs_ = value;
        bitField0_ |= 0x00000004;
      }

      public boolean hasStatus() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public JacquardSdkEvent.BatteryInfo.BatteryStatus getStatus() {
        JacquardSdkEvent.BatteryInfo.BatteryStatus result = JacquardSdkEvent.BatteryInfo.BatteryStatus.forNumber(status_);
        return result == null ? JacquardSdkEvent.BatteryInfo.BatteryStatus.UNKNOWN : result;
      }

      private void setStatus(JacquardSdkEvent.BatteryInfo.BatteryStatus value) {
        status_ = value.getNumber();
        bitField0_ |= 0x00000008;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<JacquardSdkEvent.BatteryInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setCurrentPercentage(int value) {
          copyOnWrite();
          instance.setCurrentPercentage(value);
          return this;
        }

        public Builder setLastStatusChangePercentage(int value) {
          copyOnWrite();
          instance.setLastStatusChangePercentage(value);
          return this;
        }

        public Builder setDurationMs(int value) {
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }

        public Builder setStatus(JacquardSdkEvent.BatteryInfo.BatteryStatus value) {
          copyOnWrite();
          instance.setStatus(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new JacquardSdkEvent.BatteryInfo();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "currentPercentage_",
                "lastStatusChangePercentage_",
                "durationMs_",
                "status_",
                JacquardSdkEvent.BatteryInfo.BatteryStatus.internalGetVerifier(),
            };
            String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100c\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<JacquardSdkEvent.BatteryInfo> parser = PARSER;
            if (parser == null) {
              synchronized (JacquardSdkEvent.BatteryInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<JacquardSdkEvent.BatteryInfo>(DEFAULT_INSTANCE);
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
      private static final JacquardSdkEvent.BatteryInfo DEFAULT_INSTANCE;

      static {
        JacquardSdkEvent.BatteryInfo defaultInstance = new JacquardSdkEvent.BatteryInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(JacquardSdkEvent.BatteryInfo.class, defaultInstance);
      }

      public static JacquardSdkEvent.BatteryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<JacquardSdkEvent.BatteryInfo> PARSER;

      public enum BatteryStatus implements Internal.EnumLite {
        UNKNOWN(0),
        CHARGING(1),
        DISCHARGING(2);

        private final int value;

        BatteryStatus(int value) {
          this.value = value;
        }

        @Override
        public final int getNumber() {
          return value;
        }

        public static JacquardSdkEvent.BatteryInfo.BatteryStatus forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return CHARGING;
            case 2: return DISCHARGING;
            default: return null;
          }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
          return number -> forNumber(number) != null;
        }
      }
    }

    public static final class DFUInfo extends GeneratedMessageLite<JacquardSdkEvent.DFUInfo, JacquardSdkEvent.DFUInfo.Builder> implements MessageLiteOrBuilder {
      private int bitField0_;
      private int component_ = 0;
      private String newFirmwareVersion_ = "";
      private int startPercentage_;
      private int endPercentage_;
      private int durationMs_;
      private int numberOfBytes_;

      private DFUInfo() {
      }

      public boolean hasComponent() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public JacquardSdkEvent.DFUInfo.Component getComponent() {
        JacquardSdkEvent.DFUInfo.Component result = JacquardSdkEvent.DFUInfo.Component.forNumber(component_);
        return result == null ? JacquardSdkEvent.DFUInfo.Component.UNKNOWN : result;
      }

      private void setComponent(JacquardSdkEvent.DFUInfo.Component value) {
        component_ = value.getNumber();
        bitField0_ |= 0x00000001;
      }

      public boolean hasNewFirmwareVersion() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public String getNewFirmwareVersion() {
        return newFirmwareVersion_;
      }

      private void setNewFirmwareVersion(String value) {
        value.getClass();
        newFirmwareVersion_ = value;
        bitField0_ |= 0x00000002;
      }

      public boolean hasStartPercentage() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public int getStartPercentage() {
        return startPercentage_;
      }

      private void setStartPercentage(int value) {
        startPercentage_ = value;
        bitField0_ |= 0x00000004;
      }

      public boolean hasEndPercentage() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public int getEndPercentage() {
        return endPercentage_;
      }

      private void setEndPercentage(int value) {
        endPercentage_ = value;
        bitField0_ |= 0x00000008;
      }

      public boolean hasDurationMs() {
        return (bitField0_ & 0x00000010) != 0;
      }

      public int getDurationMs() {
        return durationMs_;
      }

      private void setDurationMs(int value) {
        durationMs_ = value;
        bitField0_ |= 0x00000010;
      }

      public boolean hasNumberOfBytes() {
        return (bitField0_ & 0x00000020) != 0;
      }

      public int getNumberOfBytes() {
        return numberOfBytes_;
      }

      private void setNumberOfBytes(int value) {
        numberOfBytes_ = value;
        bitField0_ |= 0x00000020;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<JacquardSdkEvent.DFUInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setComponent(JacquardSdkEvent.DFUInfo.Component value) {
          copyOnWrite();
          instance.setComponent(value);
          return this;
        }

        public Builder setNewFirmwareVersion(String value) {
          copyOnWrite();
          instance.setNewFirmwareVersion(value);
          return this;
        }

        public Builder setStartPercentage(int value) {
          copyOnWrite();
          instance.setStartPercentage(value);
          return this;
        }

        public Builder setEndPercentage(int value) {
          copyOnWrite();
          instance.setEndPercentage(value);
          return this;
        }

        public Builder setDurationMs(int value) {
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }

        public Builder setNumberOfBytes(int value) {
          copyOnWrite();
          instance.setNumberOfBytes(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new JacquardSdkEvent.DFUInfo();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "component_",
                JacquardSdkEvent.DFUInfo.Component.internalGetVerifier(),
                "newFirmwareVersion_",
                "startPercentage_",
                "endPercentage_",
                "durationMs_",
                "numberOfBytes_",
            };
            String info = "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<JacquardSdkEvent.DFUInfo> parser = PARSER;
            if (parser == null) {
              synchronized (JacquardSdkEvent.DFUInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<JacquardSdkEvent.DFUInfo>(DEFAULT_INSTANCE);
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
      private static final JacquardSdkEvent.DFUInfo DEFAULT_INSTANCE;

      static {
        JacquardSdkEvent.DFUInfo defaultInstance = new JacquardSdkEvent.DFUInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(JacquardSdkEvent.DFUInfo.class, defaultInstance);
      }

      public static JacquardSdkEvent.DFUInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<JacquardSdkEvent.DFUInfo> PARSER;

      public enum Component implements Internal.EnumLite {
        UNKNOWN(0),
        TAG(1),
        GEAR(2),
        MODULE(3);

        private final int value;

        Component(int value) {
          this.value = value;
        }

        @Override
        public final int getNumber() {
          return value;
        }

        public static JacquardSdkEvent.DFUInfo.Component forNumber(int value) {
          switch (value) {
            case 0: return UNKNOWN;
            case 1: return TAG;
            case 2: return GEAR;
            case 3: return MODULE;
            default: return null;
          }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
          return number -> forNumber(number) != null;
        }
      }
    }

    public static final class GearInfo extends GeneratedMessageLite<JacquardSdkEvent.GearInfo, JacquardSdkEvent.GearInfo.Builder> implements MessageLiteOrBuilder {
      private int bitField0_;
      private String obfuscatedId_ = "";
      private String vendorId_ = "";
      private String productId_ = "";
      private String skuId_ = "";
      private String hardwareVersion_ = "";
      private String firmwareVersion_ = "";
      private int durationMs_;
      private int inferenceEvent_;

      private GearInfo() {
      }

      public boolean hasObfuscatedId() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public String getObfuscatedId() {
        return obfuscatedId_;
      }

      private void setObfuscatedId(String value) {
        value.getClass();
        obfuscatedId_ = value;
        bitField0_ |= 0x00000001;
      }

      public boolean hasVendorId() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public String getVendorId() {
        return vendorId_;
      }

      private void setVendorId(String value) {
        value.getClass();
        vendorId_ = value;
        bitField0_ |= 0x00000002;
      }

      public boolean hasProductId() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public String getProductId() {
        return productId_;
      }

      private void setProductId(String value) {
        value.getClass();
        productId_ = value;
        bitField0_ |= 0x00000004;
      }

      public boolean hasSkuId() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public String getSkuId() {
        return skuId_;
      }

      private void setSkuId(String value) {
        value.getClass();
        skuId_ = value;
        bitField0_ |= 0x00000008;
      }

      public boolean hasHardwareVersion() {
        return (bitField0_ & 0x00000010) != 0;
      }

      public String getHardwareVersion() {
        return hardwareVersion_;
      }

      private void setHardwareVersion(String value) {
        value.getClass();
        hardwareVersion_ = value;
        bitField0_ |= 0x00000010;
      }

      public boolean hasFirmwareVersion() {
        return (bitField0_ & 0x00000020) != 0;
      }

      public String getFirmwareVersion() {
        return firmwareVersion_;
      }

      private void setFirmwareVersion(String value) {
        value.getClass();
        firmwareVersion_ = value;
        bitField0_ |= 0x00000020;
      }

      public boolean hasDurationMs() {
        return (bitField0_ & 0x00000040) != 0;
      }

      public int getDurationMs() {
        return durationMs_;
      }

      private void setDurationMs(int value) {
        durationMs_ = value;
        bitField0_ |= 0x00000040;
      }

      public boolean hasInferenceEvent() {
        return (bitField0_ & 0x00000080) != 0;
      }

      public int getInferenceEvent() {
        return inferenceEvent_;
      }

      private void setInferenceEvent(int value) {
        inferenceEvent_ = value;
        bitField0_ |= 0x00000080;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<JacquardSdkEvent.GearInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setObfuscatedId(String value) {
          copyOnWrite();
          instance.setObfuscatedId(value);
          return this;
        }

        public Builder setVendorId(String value) {
          copyOnWrite();
          instance.setVendorId(value);
          return this;
        }

        public Builder setProductId(String value) {
          copyOnWrite();
          instance.setProductId(value);
          return this;
        }

        public Builder setSkuId(String value) {
          copyOnWrite();
          instance.setSkuId(value);
          return this;
        }

        public Builder setHardwareVersion(String value) {
          copyOnWrite();
          instance.setHardwareVersion(value);
          return this;
        }

        public Builder setFirmwareVersion(String value) {
          copyOnWrite();
          instance.setFirmwareVersion(value);
          return this;
        }

        public Builder setDurationMs(int value) {
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }

        public Builder setInferenceEvent(int value) {
          copyOnWrite();
          instance.setInferenceEvent(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new JacquardSdkEvent.GearInfo();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "obfuscatedId_",
                "vendorId_",
                "productId_",
                "skuId_",
                "hardwareVersion_",
                "firmwareVersion_",
                "durationMs_",
                "inferenceEvent_",
            };
            String info = "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u100b\u0006\u0008\u100b\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<JacquardSdkEvent.GearInfo> parser = PARSER;
            if (parser == null) {
              synchronized (JacquardSdkEvent.GearInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<JacquardSdkEvent.GearInfo>(DEFAULT_INSTANCE);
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
      private static final JacquardSdkEvent.GearInfo DEFAULT_INSTANCE;

      static {
        JacquardSdkEvent.GearInfo defaultInstance = new JacquardSdkEvent.GearInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(JacquardSdkEvent.GearInfo.class, defaultInstance);
      }

      public static JacquardSdkEvent.GearInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<JacquardSdkEvent.GearInfo> PARSER;
    }

    public static final class CloudAPIInfo extends GeneratedMessageLite<JacquardSdkEvent.CloudAPIInfo, JacquardSdkEvent.CloudAPIInfo.Builder> implements MessageLiteOrBuilder {
      private int bitField0_;
      private int durationMs_;
      private String functionName_ = "";
      private int numberOfBytes_;
      private int networkType_ = 0;

      private CloudAPIInfo() {
      }

      public boolean hasDurationMs() {
        return (bitField0_ & 0x00000001) != 0;
      }

      public int getDurationMs() {
        return durationMs_;
      }

      private void setDurationMs(int value) {
        durationMs_ = value;
        bitField0_ |= 0x00000001;
      }

      public boolean hasFunctionName() {
        return (bitField0_ & 0x00000002) != 0;
      }

      public String getFunctionName() {
        return functionName_;
      }

      private void setFunctionName(String value) {
        value.getClass();
        functionName_ = value;
        bitField0_ |= 0x00000002;
      }

      public boolean hasNumberOfBytes() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public int getNumberOfBytes() {
        return numberOfBytes_;
      }

      private void setNumberOfBytes(int value) {
        numberOfBytes_ = value;
        bitField0_ |= 0x00000004;
      }

      public boolean hasNetworkType() {
        return (bitField0_ & 0x00000008) != 0;
      }

      public JacquardSdkEvent.CloudAPIInfo.NetworkType getNetworkType() {
        JacquardSdkEvent.CloudAPIInfo.NetworkType result = JacquardSdkEvent.CloudAPIInfo.NetworkType.forNumber(networkType_);
        return result == null ? JacquardSdkEvent.CloudAPIInfo.NetworkType.NONE : result;
      }

      private void setNetworkType(JacquardSdkEvent.CloudAPIInfo.NetworkType value) {
        networkType_ = value.getNumber();
        bitField0_ |= 0x00000008;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<JacquardSdkEvent.CloudAPIInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setDurationMs(int value) {
          copyOnWrite();
          instance.setDurationMs(value);
          return this;
        }

        public Builder setFunctionName(String value) {
          copyOnWrite();
          instance.setFunctionName(value);
          return this;
        }

        public Builder setNumberOfBytes(int value) {
          copyOnWrite();
          instance.setNumberOfBytes(value);
          return this;
        }

        public Builder setNetworkType(JacquardSdkEvent.CloudAPIInfo.NetworkType value) {
          copyOnWrite();
          instance.setNetworkType(value);
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new JacquardSdkEvent.CloudAPIInfo();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "durationMs_",
                "functionName_",
                "numberOfBytes_",
                "networkType_",
                JacquardSdkEvent.CloudAPIInfo.NetworkType.internalGetVerifier(),
            };
            String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u100c\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<JacquardSdkEvent.CloudAPIInfo> parser = PARSER;
            if (parser == null) {
              synchronized (JacquardSdkEvent.CloudAPIInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<JacquardSdkEvent.CloudAPIInfo>(DEFAULT_INSTANCE);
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
      private static final JacquardSdkEvent.CloudAPIInfo DEFAULT_INSTANCE;

      static {
        JacquardSdkEvent.CloudAPIInfo defaultInstance = new JacquardSdkEvent.CloudAPIInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(JacquardSdkEvent.CloudAPIInfo.class, defaultInstance);
      }

      public static JacquardSdkEvent.CloudAPIInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<JacquardSdkEvent.CloudAPIInfo> PARSER;

      public enum NetworkType implements Internal.EnumLite {
        NONE(0),
        WIFI(1),
        MOBILE(2),
        ETHERNET(3),
        OTHER(4);

        private final int value;

        NetworkType(int value) {
          this.value = value;
        }

        @Override
        public final int getNumber() {
          return value;
        }

        public static JacquardSdkEvent.CloudAPIInfo.NetworkType forNumber(int value) {
          switch (value) {
            case 0: return NONE;
            case 1: return WIFI;
            case 2: return MOBILE;
            case 3: return ETHERNET;
            case 4: return OTHER;
            default: return null;
          }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
          return number -> forNumber(number) != null;
        }
      }
    }
  }
}
