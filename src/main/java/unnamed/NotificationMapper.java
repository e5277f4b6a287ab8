/*
 * Runs one of several mapping steps, chosen by mode at construction, over the connection's
 * streams. Mode 0 parses notification bytes, and mode 1 requests all device info. Modes 2 to 4
 * feed a characteristic's value to a logger, and mode 5 parses a response from a pair. Any other
 * mode passes a component through, adding a follow-up info request for Google tags.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Pair;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

import java.util.Arrays;

/**
 * Mapping steps used by {@link JacquardDeviceConnection}, selected by mode
 */
public final class NotificationMapper implements Function2 {

  public final JacquardDeviceConnection owner;
  /**
   * Set only by the two-argument constructor; the one-argument constructor leaves it 0, the
   * notification parse.
   */
  private int mode;

  public NotificationMapper(JacquardDeviceConnection owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object result) {
    Object result0;
    switch (this.mode) {
      case 0:
        {
          JacquardDeviceConnection owner = this.owner;
          byte[] bytes = (byte[]) result;
          try {
            // The bytes are parsed once without the extension registry to check the domain, then
            // again with it so extensions can be read.
            JacquardProtocol.Notification notification =
                JacquardProtocol.Notification.parseFrom(bytes);
            if (notification.getDomain() == JacquardProtocol.Domain.MODULE) {
              // MODULE-domain notifications become an empty stream and are dropped.
              result0 = Observable2.empty();
            } else {
              FileLogger.logVerbose(JacquardDeviceConnection.TAG, owner.logPrefix + "JQ notification: " + notification);
              result0 = Observable2.just(JacquardProtocol.Notification.parseFrom(bytes, JacquardDeviceConnection.EXTENSION_REGISTRY));
            }
          } catch (Exception e) {
            FileLogger.logErrorWithException(JacquardDeviceConnection.TAG, owner.logPrefix + "failed to extract protobuf message: " + e.getMessage(), e);
            // A parse failure is logged and gives an empty stream instead of an exception.
            result0 = Observable2.empty();
          }
          break;
        }
      case 1:
        {
          // The input value is not used.
          result0 = owner.requestAllDeviceInfo();
          break;
        }
      case 2:
        {
          JacquardDeviceConnection owner = this.owner;
          BluetoothGattCharacteristic response = (BluetoothGattCharacteristic) result;
          // Mode 2 feeds the response logger; modes 3 and 4 both feed the notification logger.
          result0 = owner.responseLogger.process(response.getValue());
          break;
        }
      case 3:
        {
          JacquardDeviceConnection owner = this.owner;
          BluetoothGattCharacteristic notification = (BluetoothGattCharacteristic) result;
          result0 = owner.notificationLogger.process(notification.getValue());
          break;
        }
      case 4:
        {
          JacquardDeviceConnection owner = this.owner;
          BluetoothGattCharacteristic in = (BluetoothGattCharacteristic) result;
          result0 = owner.notificationLogger.process(in.getValue());
          break;
        }
      case 5:
        {
          JacquardDeviceConnection owner = this.owner;
          Pair pair = (Pair) result;
          try {
            // Only pair.second is read, as the response bytes.
            ExtendableMessage response = JacquardProtocol.Response.parseFrom((byte[]) pair.second,
                JacquardDeviceConnection.EXTENSION_REGISTRY);
            // DFU write responses are never logged, and config responses are logged only as a
            // short placeholder line.
            if (!(response.hasExtension(JacquardProtocol.DFUWriteResponse.dfuWrite))) {
              FileLogger.ensureInitialized();
              if (!response.hasExtension(JacquardProtocol.UJTConfigResponse.configResponse)) {
                FileLogger.logVerbose(JacquardDeviceConnection.TAG, owner.logPrefix + "JQ response: " + response);
              } else {
                FileLogger.logVerbose(JacquardDeviceConnection.TAG, String.valueOf(owner.logPrefix).concat("Squelched Config Response"));
              }
            }
            result0 = response;
          } catch (Exception e) {
            // Unlike mode 0, a parse failure here is rethrown, wrapped in
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
          }
          break;
        }
      default:
        {
          JacquardDeviceConnection owner = this.owner;
          Component component = (Component) result;
          // A Google tag is emitted first, followed by the output of requestDeviceInfo(1); other
          // components are emitted alone.
          if (component.isGoogleTag()) {
            result0 = Observable2.concat(
                Arrays.asList(Observable2.just(component), owner.requestDeviceInfo(1)));
          } else {
            result0 = Observable2.just(component);
          }
        }
    }
    return result0;
  }

  public NotificationMapper(JacquardDeviceConnection owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }
}
