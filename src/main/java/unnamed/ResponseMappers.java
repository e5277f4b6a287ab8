/*
 * A set of single-argument mappers and error handlers for DFU, device, Bluetooth and cloud
 * results. Each static instance fixes one branch of apply through its kind. Some branches return
 * plain values and others an Observable2 (just, justComplete or justError), so each instance fits
 * only the stream operator it is used with. The error-handling kinds receive a Throwable and
 * either recover into a value or pass the error on.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Pair;

import com.google.android.jacquard.firmware.cloud.model.RemoteImageInfo;
import com.google.android.jacquard.firmware.update.DeviceUpdaterV2Impl;
import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import okhttp3.ResponseBody;

/** Response mappers. */
public final class ResponseMappers implements Function2 {
  public static final ResponseMappers toEventSink = new ResponseMappers(20);
  public static final ResponseMappers updateAvailableErrorHandler = new ResponseMappers(19);
  public static final ResponseMappers applyUpdatesErrorHandler = new ResponseMappers(18);
  public static final ResponseMappers ignoreUnsupportedUpdateCommand = new ResponseMappers(17);
  public static final ResponseMappers unmodifiableList = new ResponseMappers(16);
  public static final ResponseMappers closeBody = new ResponseMappers(14);
  public static final ResponseMappers ackSeq = new ResponseMappers(13);
  public static final ResponseMappers alwaysFalse = new ResponseMappers(12);
  public static final ResponseMappers badParamToIllegalArgument = new ResponseMappers(11);
  public static final ResponseMappers ignoreUnsupportedCommand = new ResponseMappers(10);
  public static final ResponseMappers statusOk = new ResponseMappers(9);
  public static final ResponseMappers configValue = new ResponseMappers(8);
  public static final ResponseMappers pairToRawInput = new ResponseMappers(7);
  public static final ResponseMappers rawInputs = new ResponseMappers(6);
  public static final ResponseMappers moduleNotificationFilter = new ResponseMappers(5);
  public static final ResponseMappers parseAuditConfig = new ResponseMappers(4);
  public static final ResponseMappers characteristicStringValue = new ResponseMappers(3);
  public static final ResponseMappers characteristicIntValue = new ResponseMappers(2);
  public static final ResponseMappers toTransferState = new ResponseMappers(1);
  /**
   * The private constructor leaves kind at 0, which selects the branch that turns a DFU prepare
   * response into a state at offset 0.
   */
  public static final ResponseMappers emptyProgress = new ResponseMappers();

  private int kind;

  private ResponseMappers() {}

  public ResponseMappers(int kind) {
    this.kind = kind;
  }

  @SuppressWarnings({"PMD.UncommentedEmptyMethodBody", "PMD.DoNotCallSystemExit", "PMD.SystemPrintln"})
   @Override
   public final Object apply(Object obj) {
     switch (this.kind) {
       case 0: {
         JacquardProtocol.Response response = (JacquardProtocol.Response) obj;
         // The response content is ignored. A fresh transfer starts with done false, CRC 0, offset
         // 0 and total 0.
         return DfuWriteState.create(false, 0, 0, 0);
       }
       case 1: {
         DfuWriteState writeState = (DfuWriteState) obj;

         String tag = DfuUtils.TAG;
         // Keeps the write state's offset and total and passes false as the third argument.
         return TransferState.of(writeState.offset, writeState.total, false);

       }
       case 2: {
         BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj;

         ExtensionRegistryLite extensionRegistryLite =
             JacquardDeviceConnection.EXTENSION_REGISTRY;
         // A null characteristic or null value completes without emitting. Otherwise the unsigned
         // 8-bit value at offset 0 is emitted.
         Observable2<Integer> o =
         characteristic == null || characteristic.getValue() == null
             ? Observable2.justComplete()
             : Observable2.just(
                 characteristic.getIntValue(/* FORMAT_UINT8 = */ 0x11, 0));
         return o;
       }
       case 3: {
         BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj;

         ExtensionRegistryLite extensionRegistryLite =
             JacquardDeviceConnection.EXTENSION_REGISTRY;
         // Only a null characteristic is checked here; the string is read starting at offset 0.
         Observable2<String> o =
             (characteristic == null)
                 ? Observable2.justComplete()
                 : Observable2.just(characteristic.getStringValue(0));
         return o;
       }
       case 4: {
         byte[] bytes = (byte[]) obj;

         ExtensionRegistryLite extensionRegistryLite =
             JacquardDeviceConnection.EXTENSION_REGISTRY;
         try {
           // Parses with the message's default-instance parser and keeps the raw bytes beside the
           // result. A parse failure is thrown as an IllegalStateException rather than returned as
           // an error observable.
           Pair<AuditConfigProto, byte[]> configs =
               Pair.create(
                   (AuditConfigProto)
                       AuditConfigProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes),
                   bytes);
           return configs;
         } catch (Exception e) {
           throw new IllegalStateException(e);
         }
       }
       case 5: {
         byte[] bytes = (byte[]) obj;

         ExtensionRegistryLite extensionRegistryLite =
             JacquardDeviceConnection.EXTENSION_REGISTRY;
         Observable2<byte[]> o;
         try {
           JacquardProtocol.Notification notification = JacquardProtocol.Notification.parseFrom(bytes);
           // Only MODULE-domain notifications pass their original bytes on; all others complete
           // empty.
           o = notification.getDomain().equals(JacquardProtocol.Domain.MODULE)
               ? Observable2.just(bytes)
               : Observable2.justComplete();
         } catch (Exception e) {
           String str0 = JacquardDeviceConnection.TAG;
           // Logs the bytes in Arrays.toString form, then emits the parse exception as an error
           // instead of throwing it.
           String str1 = String.valueOf(Arrays.toString(bytes));
           FileLogger.logErrorWithException(
               str0,
               str1.length() != 0
                   ? "failed to extract protobuf: ".concat(str1)
                   : new String("failed to extract protobuf: "),
               e);
           o = Observable2.justError(e);
         }
         return o;
       }
       case 6: {
         RawInputState rawInputState = (RawInputState) obj;

         byte[] data = new byte[15];
         byte[] data2;
         Observable2<RawInput> o;
         // Byte 0 of each array is passed to RawInput.create, and bytes 1 to 15 become its 15-byte
         // payload. Each array therefore needs at least 16 bytes, or arraycopy throws
         // IndexOutOfBoundsException. When ready2 is set, both inputs are emitted, data first.
         if (rawInputState.ready2) {
           data2 = new byte[15];
           byte[] bytes = rawInputState.data;
           int len = bytes.length;
           System.arraycopy(bytes, 1, data, 0, 15);
           byte[] bytes2 = rawInputState.data2;
           int len2 = rawInputState.data.length;
           System.arraycopy(bytes2, 1, data2, 0, 15);
           o = Observable2.from(Arrays.asList(RawInput.create(rawInputState.data[0], data), RawInput.create(rawInputState.data2[0], data2)));
         } else {
           Arrays.fill(data, (byte) 0x0);
           byte[] bytes = rawInputState.data;
           int len = bytes.length;
           System.arraycopy(bytes, 1, data, 0, 15);
           o = Observable2.just(RawInput.create(rawInputState.data[0], data));
         }
         return o;
       }
       case 7: {
         Pair pair = (Pair) obj;

         String tag = JqDevice.TAG;
         // Discards the pair's first element and returns its second as a RawInput.
         return (RawInput) pair.second;
       }
       case 8: {
         JacquardProtocol.ConfigGetResponse configGetResponse = (JacquardProtocol.ConfigGetResponse) obj;

         String str = JqDevice.TAG;
         JacquardProtocol.ConfigElement configElement = configGetResponse.getConfig();
         Object o;
         // The first present field wins, checked from bool down to string; a found value is
         // emitted through Observable2.just, while no value yields an Observable2 error.
         if (configElement.hasBoolVal()) {
           o = configElement.getBoolVal();
         } else if (configElement.hasDoubleVal()) {
           o = configElement.getDoubleVal();
         } else if (configElement.hasFloatVal()) {
           o = configElement.getFloatVal();
         } else if (configElement.hasInt32Val()) {
           o = configElement.getInt32Val();
         } else if (configElement.hasInt64Val()) {
           o = configElement.getInt64Val();
         } else if (configElement.hasUint32Val()) {
           o = configElement.getUint32Val();
         } else if (configElement.hasUint64Val()) {
           o = configElement.getUint64Val();
         } else {
           if (configElement.hasStringVal()) {
             return Observable2.just(configElement.getStringVal());
           }

           // The message is "Config: ", then the element's text, then " not defined."; the fixed
           // parts add 8 + 13 = 21 characters, which matches the builder's extra capacity.
           String str1 = String.valueOf(configElement);
           o =
               Observable2.justError(
                   new Exception(new StringBuilder(21 + String.valueOf(str1).length())
                       .append("Config: ")
                       .append(str1)
                       .append(" not defined.")
                       .toString()));
         }
         return o instanceof Observable2 ? o : Observable2.just(o);
       }
       case 9: {
         JacquardProtocol.Response response = (JacquardProtocol.Response) obj;

         String tag = JqDevice.TAG;
         JacquardProtocol.Status status = response.getStatus();

         // true only for STATUS_OK; any other status maps to false, not to an error.
         return status != JacquardProtocol.Status.STATUS_OK ? false : true;
       }
       case 10: {
         Throwable throwable = (Throwable) obj;

         String str = JqDevice.TAG;
         // An unsupported command counts as success with EmptyValue; every other error is passed
         // on unchanged.
         Observable2<EmptyValue> o =
             throwable instanceof UnsupportedCommandException
                 ? Observable2.just(EmptyValue.INSTANCE)
                 : Observable2.justError(throwable);
         return o;
       }
       case 11: {
         Throwable throwable = (Throwable) obj;

         String tag = JqDevice.TAG;
         // Only an UnexpectedStatusException with ERROR_BADPARAM is replaced, by an
         // IllegalArgumentException that keeps the original as its cause. Calling equals on the
         // constant means a null status simply fails the test.
         Observable2<Object> o =
             throwable instanceof UnexpectedStatusException
                     && JacquardProtocol.Status.ERROR_BADPARAM.equals(
                         ((UnexpectedStatusException) throwable).status)
                 ? Observable2.justError(
                     new IllegalArgumentException("Invalid input.", throwable))
                 : Observable2.justError(throwable);
         return o;
       }
       case 12: {
         Set set = (Set) obj;
         // Ignores the set and always yields false.
         return false;
       }
       case 13: {
         byte[] rsp = (byte[]) obj;

         String tag = JqDevice.TAG;
         byte len = rsp[0];
         FileLogger.logDebug(
             tag, new StringBuilder(24).append("ack found for seq : ").append(len).toString());
         // Returns the first byte of the response, boxed; an empty array throws
         // ArrayIndexOutOfBoundsException. The byte is appended to the log through int widening,
         // so it prints as a signed decimal.
         return rsp[0];
       }
       case 14: {
         ResponseBody responseBody = (ResponseBody) obj;

         int size = CloudClient.DEFAULT;
         // Closing the body releases its underlying resources; the result is then always true.
         responseBody.close();
         return true;
       }
       case 15: {
         RemoteImageInfo remoteImageInfo = (RemoteImageInfo) obj;

         return CloudImageClient.toImageInfo(remoteImageInfo);
       }
       case 16: {
         ArrayList arrayList = (ArrayList) obj;

         // Returns a read-only view. Writes through it throw UnsupportedOperationException, while
         // later changes to the ArrayList stay visible through it.
         return Collections.unmodifiableList(arrayList);
       }
       case 17: {
         Throwable error = (Throwable) obj;

         String tag = UpdateHelper.TAG;
         // The same recovery as kind 10, for update commands: UnsupportedCommandException becomes
         // EmptyValue, and other errors pass on.
         Observable2<EmptyValue> o =
             error instanceof UnsupportedCommandException
                 ? Observable2.just(EmptyValue.INSTANCE)
                 : Observable2.justError(error);
         return o;
       }
       case 18: {
         Throwable throwable = (Throwable) obj;

         return DeviceUpdaterV2Impl.recoverFromApplyUpdates(throwable);
       }
       case 19: {
         Throwable e = (Throwable) obj;

         return DeviceUpdaterV2Impl.recoverFromUpdateCheck(e);
       }
       default: {
         FirmwareVersion firmwareVersion = TileRepository.MIN_VERSION;
         // Reached by kind 20 (toEventSink) and by any kind outside 0 to 19. The input's toString
         // must parse as a long, e.g. "42" becomes 42; anything else throws NumberFormatException.
         long version = Long.parseLong(obj.toString());
         return EventSink.of(version);
       }
     }
   }
}
