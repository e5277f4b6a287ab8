/*
 * Implements Filter as one class whose private kind number, fixed by the constructor, picks which
 * predicate apply runs; each public constant is one kind. Each case casts the value to the type
 * its stream carries, so a filter applied to the wrong stream throws ClassCastException. The
 * predicates test DeviceTrigger event classes, protocol notification opcodes and extensions,
 * Boolean values, byte arrays and integer adapter states. Several kinds share a test: 0 and 5, 3
 * and 9, and 18 and 19, while 10 and 11 are exact complements.
 */
package unnamed;

import com.google.android.jacquard.firmware.update.DeviceUpdaterV2Impl;
import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.jacquard.app.JQAbilityApplication;

public final class GearEventFilter implements Filter {
  public static final GearEventFilter tileActivationFilter = new GearEventFilter(20);
  public static final GearEventFilter abilityAttachFilter = new GearEventFilter(19);
  public static final GearEventFilter attachEventFilter = new GearEventFilter(18);
  public static final GearEventFilter flagOrAttachFilter = new GearEventFilter(17);
  public static final GearEventFilter dfuInterposerFilter = new GearEventFilter(16);
  public static final GearEventFilter dfuUpdateNotificationFilter = new GearEventFilter(15);
  public static final GearEventFilter notTwelveFilter = new GearEventFilter(14);
  public static final GearEventFilter notTenFilter = new GearEventFilter(13);
  public static final GearEventFilter notStatusTenFilter = new GearEventFilter(12);
  public static final GearEventFilter ackBytesFilter = new GearEventFilter(11);
  public static final GearEventFilter nonAckBytesFilter = new GearEventFilter(10);
  public static final GearEventFilter bytesResponseFilter2 = new GearEventFilter(9);
  public static final GearEventFilter booleanValueFilter = new GearEventFilter(8);
  public static final GearEventFilter gearDataFilter = new GearEventFilter(7);
  public static final GearEventFilter notificationOpcodeFilter = new GearEventFilter(6);
  public static final GearEventFilter gearInferenceFilter = new GearEventFilter(5);
  public static final GearEventFilter contentFlagFilter = new GearEventFilter(4);
  public static final GearEventFilter bytesResponseFilter = new GearEventFilter(3);
  public static final GearEventFilter negatedBooleanFilter = new GearEventFilter(2);
  public static final GearEventFilter gestureEventFilter = new GearEventFilter(1);
  /**
   * Built with the no-argument constructor, so filterKind keeps its default 0 and apply takes case
   * 0.
   */
  public static final GearEventFilter inferenceEventFilter = new GearEventFilter();

  /**
   * Assigned only in the constructor; any value above 19 reaches the default branch.
   */
  private int filterKind;

  private GearEventFilter(int i) {
    super();
    this.filterKind = i;
  }

  @Override
  public final boolean apply(Object object) {
    DeviceTrigger trigger;
    JacquardProtocol.Notification notification;
    byte[] bytes;
    // The tag reads keep the owning classes' static initialization.
    String s;
    boolean flag;

    switch (filterKind) {
      case 0:
        trigger = (DeviceTrigger) object;

        s = GestureManager.TAG;

        // GestureManager feeds GestureEventSubscriber through this test, which lets
        // GestureEventHandler cast the event to InferenceEvent.
        flag = trigger.event instanceof InferenceEvent;
        return flag;
      case 1:
        trigger = (DeviceTrigger) object;

        s = GestureManager.TAG;

        // Passes triggers whose event is a LegacyJacquardDevice; GestureManager routes these to
        // StartupSubscriber.
        flag = trigger.event instanceof LegacyJacquardDevice;
        return flag;
      case 2:
        Boolean value = (Boolean) object;
        Object registry = JacquardDeviceConnection.EXTENSION_REGISTRY;
        // Inverts the value, so only false passes.
        flag = !value;
        return flag;
      case 3:
        // Kinds 3 and 9 run the same isNotNull test on the byte array.
        flag = JacquardDeviceConnection.isNotNull((byte[]) object);
        return flag;
      case 4:
        // Passes once the input state's ready flag is set.
        flag = ((RawInputState) object).ready;
        return flag;
      case 5:

        trigger = (DeviceTrigger) object;

        s = JqDevice.TAG;

        // The same event test as kind 0.
        flag = trigger.event instanceof InferenceEvent;
        return flag;

      case 6:
        notification = (JacquardProtocol.Notification) object;

        s = JqDevice.TAG;

        // Passes the six listed opcodes and rejects every other one, including GEAR_DATA, which
        // kind 7 passes.
        flag = notification.getOpcode().equals(JacquardProtocol.Opcode.GESTURE) || notification.getOpcode()
            .equals(JacquardProtocol.Opcode.WEARSTATE) || notification.getOpcode()
            .equals(JacquardProtocol.Opcode.ATTACHED) || notification.getOpcode()
            .equals(JacquardProtocol.Opcode.BATTERY_STATUS) || notification.getOpcode()
            .equals(JacquardProtocol.Opcode.DISCONNECT) || notification.getOpcode()
            .equals(JacquardProtocol.Opcode.FAULTLOG_GET);
        return flag;
      case 7:
        notification = (JacquardProtocol.Notification) object;

        s = JqDevice.TAG;

        // Enum constants are singletons, so == gives the same result as the equals used in kind 6.
        flag = notification.getOpcode() == JacquardProtocol.Opcode.GEAR_DATA;
        return flag;

      case 8:
        Boolean booleanValue = (Boolean) object;

        s = JqDevice.TAG;

        // Unboxes the value, so only true passes.
        flag = booleanValue;
        return flag;
      case 9:
        flag = JacquardDeviceConnection.isNotNull((byte[]) object);
        return flag;
      case 10:
        bytes = (byte[]) object;

        s = JqDevice.TAG;

        // Rejects exactly the two-byte arrays whose second byte is 65, such as {0, 65}; {65} and
        // {0, 65, 0} pass.
        if (bytes.length != 2 || bytes[1] != 65) {
          flag = true;
        } else {
          flag = false;
        }
        return flag;

      case 11:
        bytes = (byte[]) object;

        s = JqDevice.TAG;

        // The complement of kind 10: only a two-byte array ending in 65 passes.
        if (bytes.length != 2 || bytes[1] != 65) {
          flag = false;
        } else {
          flag = true;
        }
        return flag;

      case 12:
        Integer status = (Integer) object;

        s = JacquardBleManager.TAG;

        // Cases 12 and 13 apply the same test: they pass the adapter state STATE_OFF (10), and
        // case 14 passes STATE_ON (12), the state that the scan and its recovery wait for.
        return status.intValue() == 10;
      case 13:
        flag = ((Integer) object).intValue() == 10;
        return flag;
      case 14:
        flag = ((Integer) object).intValue() == 12;
        return flag;

      case 15:
        notification = (JacquardProtocol.Notification) object;

        s = UpdateHelper.TAG;
        // Passes notifications that carry the DFU execute-update extension; kind 16 asks
        // DeviceUpdaterV2Impl instead.
        flag = notification.hasExtension(JacquardProtocol.DFUExecuteUpdateNotification.dfuExecuteUdpateNotif);
        return flag;

      case 16:
        flag = DeviceUpdaterV2Impl.hasDfuExecuteExtension((JacquardProtocol.Notification) object);
        return flag;

      case 17:
        trigger = (DeviceTrigger) object;

        s = GearManager.TAG;

        // Either event class passes.
        flag = trigger.event instanceof FlagEvent || trigger.event instanceof AttachEvent;
        return flag;

      case 18:
        trigger = (DeviceTrigger) object;

        s = JQAbilityApplication.logTag;

        // Kinds 18 and 19 run the same AttachEvent test.
        flag = trigger.event instanceof AttachEvent;
        return flag;

      case 19:
        trigger = (DeviceTrigger) object;

        s = AbilityHelper.TAG;

        flag = trigger.event instanceof AttachEvent;
        return flag;

      default:
        // Kind 20, and any other unmatched kind, passes notifications that carry the tile
        // activation extension.
        notification = (JacquardProtocol.Notification) object;

        s = TileSyncManager.TAG;
        flag = notification.hasExtension(JacquardProtocol.TileActivationNotification.tileActivationNotification);
        return flag;
    }
  }

  private GearEventFilter() {
    super();
  }
}
