/*
 * Maps a protobuf lite message and a field number to the extension object for that field, covering
 * the request, response and notification messages of JacquardProtocol and several message types in
 * this package. Lookup is a two-level switch: the outer level matches the runtime class name of
 * the containing message, the inner level matches the field number, and each hit returns a static
 * extension field read from another class. Any pair not listed ends at the single null return at
 * the bottom, including a known type with an unknown number. The class keeps no state of its own,
 * so calls are independent and need no set-up order.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLite;
import com.google.atap.jacquard.protocol.JacquardProtocol;

/** Extension registry that resolves extensions by containing type name and field number. */
final class JacquardExtensionRegistry {

  /**
   * There is nothing to initialise, because every lookup reads only static extension fields of
   * other classes, so one instance can serve any number of calls.
   */
  public JacquardExtensionRegistry() {
  }

  /**
   * The casts below are unchecked because each extension carries its own generic types while the
   * method returns one type keyed on CT. After erasure only the raw GeneratedExtension type is
   * checked here, so a wrongly paired class and number shows up as a ClassCastException where the
   * caller uses the extension, not in this method. fieldNumber is compared as given, so zero or
   * negative values match no case and give null.
   */
  @SuppressWarnings("unchecked")
  public final <CT extends MessageLite> GeneratedExtension<CT, ?> findLiteExtensionByNumber(
      CT containingType, int fieldNumber) {
    // The key is the exact runtime class name, so nested classes appear with a dollar sign, as in
    // JacquardProtocol$Request. A subclass does not match, and a null containingType throws
    // NullPointerException here. A field number alone decides nothing: 101 gives
    // BeginRequest.begin under Request but BeginResponse.begin under Response, and 118 gives three
    // different extensions under Request, Notification and ImpressionSpan.
    switch (containingType.getClass().getName()) {

      // --------------Request Extensions---------------

      case "com.google.atap.jacquard.protocol.JacquardProtocol$Request":
        // The inner switches have no default branch. A number not listed falls out to the break
        // and then to the final null return; for example, field 100 on a Request yields null
        // because 100 is bound only under Response.
        switch (fieldNumber) {
            // supportedRequest
          case 99:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.SupportedRequest.supported;
            // beginRequest
          case 101:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.BeginRequest.begin;
            // deviceInfoRequest
          case 103:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DeviceInfoRequest.deviceInfo;
            // playPatternRequest
          case 107:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.PatternRequest.playPattern;
            // configReadRequest
          case 110:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ConfigReadRequest.configReadRequest;
            // configWriteRequest
          case 111:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.ConfigWriteRequest.configWriteRequest;
            // metricsRequest
          case 114:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.MetricsRequest.metricsRequest;
            // ledPatternRequest
          case 118:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.LedPatternRequest.ledPatternRequest;
            // alwaysTogetherRequest
          case 120:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.AlwaysTogetherConfigRequest.alwaysTogetherRequest;
            // batteryStatusRequest
          case 121:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.BatteryStatusRequest.batteryStatusRequest;
            // configSetRequest
          case 122:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ConfigSetRequest.configSetRequest;
            // configGetRequest
          case 123:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ConfigGetRequest.configGetRequest;
            // configGetIndex
          case 124:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ConfigGetIndexRequest.configGetIndex;
            // bleDisconnectRequest
          case 125:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.BleDisconnectRequest.bleDisconnectRequest;
            // deviceRebootRequest
          case 126:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.DeviceRebootRequest.deviceRebootRequest;
            // faultLogGetRequest
          case 127:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.FaultlogGetRequest.faultLogGetRequest;
            // hidkeyPatternRequest
          case 128:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.HidKeyPatternRequest.hidkeyPatternRequest;
            // tileActivationStart
          case 130:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.TileActivationStartRequest.tileActivationStart;
            // dfuStatus
          case 200:
            // Numbers 200 to 203 form a block of four requests, while the Response side binds only
            // 200 and 202, so 201 and 203 on a Response give null.
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DFUStatusRequest.dfuStatus;
            // dfuPrepare
          case 201:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DFUPrepareRequest.dfuPrepare;
            // dfuWrite
          case 202:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DFUWriteRequest.dfuWrite;
            // dfuExecute
          case 203:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DFUExecuteRequest.dfuExecute;
            // ancsInit
          case 301:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ANCSInitRequest.ancsInit;
            // ancsAction
          case 303:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ANCSActionRequest.ancsAction;
            // amsCommand
          case 502:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.AMSCommandRequest.amsCommand;
            // consoleInput
          case 701:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ConsoleInputRequest.consoleInput;
            // consoleOptions
          case 702:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ConsoleOptionsRequest.consoleOptions;
            // hwGearChar
          case 902:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.HWGearRequest.hwGearChar;
            // test
          case 903:
            // Several entries, such as test, haptic, data and buffer from 903 to 908, reuse their
            // field names under Response, so only the enclosing class case tells the two lookups
            // apart.
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ThroughputTestRequest.test;
            // haptic
          case 906:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.HapticRequest.haptic;
            // data
          case 907:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataChannelRequest.data;
            // buffer
          case 908:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.CustomizableBufferRequest.buffer;
            // req
          case 909:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.PowerManagementSetRequest.req;
            // alwaysTogetherRequest
          case 920:
            // Field 920 returns a different extension class than field 120, even though both are
            // named alwaysTogetherRequest; the number, not the name, decides.
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.AlwaysTogetherConfigGearRequest.alwaysTogetherRequest;
            // start
          case 1001:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionStartRequest.start;
            // stop
          case 1002:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionStopRequest.stop;
            // status
          case 1003:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionStatusRequest.status;
            // trialList
          case 1004:
            // Field 1004 is bound under all three JacquardProtocol containers, each time to the
            // trialList extension of the matching request, response or notification class.
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionTrialListRequest.trialList;
            // trialData
          case 1005:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionTrialDataRequest.trialData;
            // eraseTrialData
          case 1007:
            // Number 1006 is skipped in both the Request and Response blocks, so a message
            // carrying it resolves to null.
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionEraseTrialDataRequest.eraseTrialData;
            // eraseAllData
          case 1008:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionEraseAllDataRequest.eraseAllData;
            // configRead
          case 1100:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.UJTConfigReadRequest.configRead;
            // configWrite
          case 1101:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.UJTConfigWriteRequest.configWrite;
            // loadModule
          case 1200:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.LoadModuleRequest.loadModule;
            // unloadModule
          case 1201:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.UnloadModuleRequest.unloadModule;
            // deleteModule
          case 1203:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DeleteModuleRequest.deleteModule;
        }
        // Without this break, control would fall into the VeInfo case's code; with it, an
        // unmatched Request number goes straight to the null return.
        break;

      // Names in package unnamed are matched exactly as written, so renaming or moving VeInfo or
      // the span classes makes every lookup for them return null without any error.
      case "unnamed.VeInfo":
        switch (fieldNumber) {
          // Five of the six VeInfo numbers sit in the 100000000 range and one in the 200000000
          // range. ImpressionExtensions supplies two of them, 100000007 and 100000013.
          case 100000004:
            return (GeneratedExtension<CT, ?>) GaiaExtensions.gaiaExtension;
          case 100000005:
            return (GeneratedExtension<CT, ?>) ProfileExtensions.profileExtension;
          case 100000007:
            return (GeneratedExtension<CT, ?>) ImpressionExtensions.impressionExtension;
          case 100000013:
            return (GeneratedExtension<CT, ?>) ImpressionExtensions.eventExtension;
          case 100000015:
            return (GeneratedExtension<CT, ?>) DeviceInfoExtensions.deviceInfoExtension;
          case 200000028:
            return (GeneratedExtension<CT, ?>) ClickExtensions.clickExtension;
        }
        break;
      // ImpressionInfo takes its first two extensions from ActionExtensions and its third from
      // ClickExtensions, which also supplies VeInfo's field 200000028.
      case "unnamed.ImpressionInfo":
        switch (fieldNumber) {
          case 100000001:
            return (GeneratedExtension<CT, ?>) ActionExtensions.clickAction;
          case 100000002:
            return (GeneratedExtension<CT, ?>) ActionExtensions.settingAction;
          case 100000003:
            return (GeneratedExtension<CT, ?>) ClickExtensions.settingsExtension;
        }
        break;

      case "unnamed.ImpressionSpan":
        switch (fieldNumber) {
            // responseExtension
          case 118:
            return (GeneratedExtension<CT, ?>) ResponseHolder.responseExtension;
            // deviceResponse
          case 126:
            // DeviceRequestHolder supplies impressionTimestamp for field 126 here and
            // clickTimestamp for 618 under SourceSpan, so one holder class serves two containing
            // types.
            return (GeneratedExtension<CT, ?>) DeviceRequestHolder.impressionTimestamp;
        }
        break;

      case "unnamed.SourceSpan":
        switch (fieldNumber) {
            // supportedRequest
          case 508:
            // The SourceSpan cases are listed out of numeric order (508, 618, 571). A Java switch
            // does not depend on case order, so entries can be added anywhere.
            return (GeneratedExtension<CT, ?>) SupportedRequestHolder.supportedRequest;
            // deviceRequest
          case 618:
            return (GeneratedExtension<CT, ?>) DeviceRequestHolder.clickTimestamp;
            // configRequest
          case 571:
            return (GeneratedExtension<CT, ?>) ConfigRequestHolder.configRequest;
        }
        break;

      // The ehz and dgd branches return null for their listed numbers, which is exactly what an
      // unlisted number returns, so a caller cannot tell the two outcomes apart.
      case "ehz":
        switch (fieldNumber) {
          case 334728578:
            return null; // no class of this program is named so: never reached
        }
        break;

      case "dgd":
        switch (fieldNumber) {
            // deviceStatus
          case 274929758:
            return null; // no class of this program is named so: never reached
            // deviceEvent
          case 241004531:
            return null; // no class of this program is named so: never reached
        }
        break;

      // Response binds some of the Request numbers plus numbers only it uses, such as 100, 113,
      // 115, 503 and 1202. For each shared number it returns the Response-side class.
      case "com.google.atap.jacquard.protocol.JacquardProtocol$Response":
        switch (fieldNumber) {
            // helloResponse
          case 100:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.HelloResponse.hello;
            // beginResponse
          case 101:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.BeginResponse.begin;
            // deviceInfoResponse
          case 103:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DeviceInfoResponse.deviceInfo;
            // configResponse
          case 113:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ConfigResponse.configResponse;
            // metricsResponse
          case 115:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.MetricsResponse.metricsResponse;
            // batteryStatusResponse
          case 121:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.BatteryStatusResponse.batteryStatusResponse;
            // configGetResponse
          case 123:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.ConfigGetResponse.configGetResponse;
            // faultLogGetResponse
          case 127:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.FaultlogGetResponse.faultLogGetResponse;
            // dfuStatus
          case 200:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DFUStatusResponse.dfuStatus;
            // dfuWrite
          case 202:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DFUWriteResponse.dfuWrite;
            // amsStatus
          case 501:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.AMSStatusResponse.amsStatus;
            // amsTrack
          case 503:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.AMSTrackResponse.amsTrack;
            // amsTrackEnc
          case 504:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.AMSTrackEncryptedResponse.amsTrackEnc;
            // consoleOptions
          case 702:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ConsoleOptionsResponse.consoleOptions;
            // hwGearChar
          case 902:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.HWGearResponse.hwGearChar;
            // test
          case 903:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ThroughputTestResponse.test;
            // haptic
          case 906:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.HapticResponse.haptic;
            // data
          case 907:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataChannelResponse.data;
            // buffer
          case 908:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.CustomizableBufferResponse.buffer;
            // rsp
          case 909:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.PowerManagementSetResponse.rsp;
            // start
          case 1001:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionStartResponse.start;
            // stop
          case 1002:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionStopResponse.stop;
            // status
          case 1003:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionStatusResponse.status;
            // trialList
          case 1004:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionTrialListResponse.trialList;
            // trialData
          case 1005:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionTrialDataResponse.trialData;
            // eraseTrialData
          case 1007:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionEraseTrialDataResponse.eraseTrialData;
            // eraseAllData
          case 1008:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionEraseAllDataResponse.eraseAllData;
            // configResponse
          case 1101:
            // Field 1101 pairs UJTConfigWriteRequest.configWrite under Request with
            // UJTConfigResponse.configResponse here, while 1100, the read request, has no
            // Response-side entry.
            return (GeneratedExtension<CT, ?>) JacquardProtocol.UJTConfigResponse.configResponse;
            // listModules
          case 1202:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ListModuleResponse.listModules;
        }
        // Response ends here. Missing this break would make unmatched Response numbers run into
        // the Notification switch below.
        break;

      // --------------Notification Extensions---------------

      case "com.google.atap.jacquard.protocol.JacquardProtocol$Notification":
        // Notification numbers mostly sit apart from the request ones, but some coincide, for
        // example 121 for battery status and 1200 for module loading. Each returns the
        // notification class, not the request or response one.
        switch (fieldNumber) {
            // disconnectNotification
          case 102:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.DisconnectNotification.disconnectNotification;
            // gestureNotification
          case 104:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.GestureNotification.gestureNotification;
            // activityNotification
          case 105:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.ActivityNotification.activityNotification;
            // wearState
          case 106:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.WearStateNotification.wearState;
            // pattern
          case 108:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.PatternNotification.pattern;
            // attached
          case 109:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.AttachedNotification.attached;
            // systemMetricsNotification
          case 116:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.SystemMetricsNotification.systemMetricsNotification;
            // errorNotification
          case 117:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.ErrorNotification.errorNotification;
            // ledPatternNotif
          case 118:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.LedPatternNotification.ledPatternNotif;
            // batteryStatusNotification
          case 121:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.BatteryStatusNotification.batteryStatusNotification;
            // tileActivationNotification
          case 129:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.TileActivationNotification.tileActivationNotification;
            // dfuExecuteUdpateNotif
          case 204:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.DFUExecuteUpdateNotification.dfuExecuteUdpateNotif;
            // genericEncryptedNotice
          case 401:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.GenericEncryptedNotification.genericEncryptedNotice;
            // genericPlainNotice
          case 402:
            return (GeneratedExtension<CT, ?>)
                JacquardProtocol.GenericPlainNotification.genericPlainNotice;
            // amsStatus
          case 501:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.AMSStatusNotification.amsStatus;
            // amsTrack
          case 503:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.AMSTrackNotification.amsTrack;
            // consoleOutput
          case 700:
            // Console output uses 700, while console input and options use 701 and 702 under
            // Request, and 702 also appears under Response.
            return (GeneratedExtension<CT, ?>) JacquardProtocol.ConsoleOutputNotification.consoleOutput;
            // haptic
          case 916:
            // Haptic and data notifications use 916 and 917, ten above the 906 and 907 used for
            // the request and response forms.
            return (GeneratedExtension<CT, ?>) JacquardProtocol.HapticNotification.haptic;
            // data
          case 917:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataChannelNotification.data;
            // trialList
          case 1004:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionTrialListNotification.trialList;
            // progress
          case 1009:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.DataCollectionProgressNotification.progress;
            // loadModuleNotif
          case 1200:
            return (GeneratedExtension<CT, ?>) JacquardProtocol.LoadModuleNotification.loadModuleNotif;
        }
        break;
    }
    // Reached for any unknown class name and for any known class with an unlisted number, so
    // callers must treat null as meaning no extension is registered for that pair.
    return null;
  }
}
