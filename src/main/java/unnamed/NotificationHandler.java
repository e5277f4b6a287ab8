/*
 * Decodes one device notification by opcode and returns the connection triggers it yields,
 * updating the device's component set and battery state along the way. An attach notification
 * either looks up the new component asynchronously, drops detached components, or refreshes the
 * whole list. In the asynchronous paths the trigger is not returned here; AttachedSubscriber or
 * RefreshCompleteSubscriber emits it later through setupResult. A battery notification reports
 * analytics, tracks charging-status changes on the device and publishes the level and charging
 * flag.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns each notification into zero or more connection events, each mapped through
 * OperationFunction variant 6. Unmatched opcodes yield an empty stream.
 */
public final class NotificationHandler implements Function2 {

    public final JqDevice jqDevice;
    public final JacquardDeviceConnection jacquardDeviceConnection;
    public final Observable2 componentsObservable;

    @Override
    public final Object apply(final Object in0) {
        JqDevice jqDevice = this.jqDevice;
        JacquardDeviceConnection jacquardDeviceConnection = this.jacquardDeviceConnection;
        Observable2 componentsObservable = this.componentsObservable;
        JacquardProtocol.Notification notification = (JacquardProtocol.Notification) in0;

        // Each case adds at most one trigger, so the list ends up with zero or one element.
        ArrayList connectionTriggers = new ArrayList(2);

        FileLogger.logDebug(JqDevice.TAG, "notification.getOpcode(): " + notification.getOpcode());
        // Opcodes are matched by their position in JacquardProtocol.Opcode.
        switch (notification.getOpcode().ordinal()) {
            // The notification body is not read; only the opcode matters.
            case 3:
                connectionTriggers.add(new FlagEvent());
                break;

            case 5:
                JacquardProtocol.GestureNotification gestureNotification =
                        notification.getExtension(JacquardProtocol.GestureNotification.gestureNotification);
                // The same gesture number becomes both the inference event and the analytics
                // value.
                connectionTriggers.add(InferenceEvent.of(gestureNotification.getGesture().getNumber()));
                jqDevice.logTagEvent(PlatformEventType.GEAR_INFERENCE_RECEIVED, gestureNotification.getGesture().getNumber());
                break;

            case 7:
                JacquardProtocol.DataChannelNotification dataNotification = notification.getExtension(
                        JacquardProtocol.DataChannelNotification.data);
                // Only inference data yields a trigger here; touch data on this notification type
                // is read by TouchDataSubscriber.
                if (dataNotification != null && dataNotification.hasInferenceData()) {
                    int event = dataNotification.getInferenceData().getEvent();
                    connectionTriggers.add(InferenceEvent.of(event));
                    jqDevice.logTagEvent(PlatformEventType.GEAR_INFERENCE_RECEIVED, event);
                }
                break;

            // Attach notification contains information about the connected device.
            case 9:
                JacquardProtocol.AttachedNotification attachedNotification
                        = notification.getExtension(JacquardProtocol.AttachedNotification.attached);

                FileLogger.logDebug(JqDevice.TAG,
                        "hasComponentId:" +
                                attachedNotification.hasComponentId() +
                                " getAttachState: " +
                                attachedNotification.getAttachState());

                // With a component id, an attach looks the component up and merges it later. A
                // detach removes the matching components now and returns the trigger at once.
                if (attachedNotification.hasComponentId()) {
                    if (attachedNotification.getAttachState()) {
                        // Refresh the list of components whenever the Tag is reported
                        // by the gear.
                        jacquardDeviceConnection.deviceInfoSubject
                                .limitToTwo()
                                .take(2000L)
                                .flatMap(new ComponentLookup(jacquardDeviceConnection, attachedNotification))
                                .subscribe(new AttachedSubscriber(jqDevice, componentsObservable, attachedNotification));
                    } else {
                        // Builds a new set rather than editing jqDevice.devices. Components whose
                        // detachCount equals the id are left out, and each one logs GEAR_DETACHED.
                        // For example, devices with detach counts 1 and 2 and component id 2 emit
                        // a set holding only the first.
                        Set<Component> components = new HashSet<>();
                        for (Component component : jqDevice.devices) {
                            if (component.detachCount != attachedNotification.getComponentId()) {
                                components.add(component);
                            } else {
                                jqDevice.logTagEvent(PlatformEventType.GEAR_DETACHED, 0);
                            }
                        }
                        componentsObservable.emit(components);
                        connectionTriggers.add(AttachEvent.create(attachedNotification.getAttachState()));
                    }
                } else {
                    // Without a component id, anything other than a detach on a direct connection
                    // refreshes the full list, and RefreshCompleteSubscriber emits the trigger
                    // when that refresh completes.
                    if (!jqDevice.hasDirectConnection() || attachedNotification.getAttachState()) {
                        // refresh our component list
                        jqDevice.observeDevices().subscribe(new RefreshCompleteSubscriber(jqDevice, attachedNotification));
                    } else { // direct connect & detach
                        // On a direct-connection detach, the set becomes just the device's
                        // attached device.
                        componentsObservable.emit(Collections.singleton(jqDevice.getAttachedDevice()));
                        connectionTriggers.add(AttachEvent.create(attachedNotification.getAttachState()));
                        jqDevice.logTagEvent(PlatformEventType.GEAR_DETACHED, 0);
                    }
                }
                break;

            case 21:
                JacquardProtocol.BatteryStatusNotification batteryNotification = notification.getExtension(
                        JacquardProtocol.BatteryStatusNotification.batteryStatusNotification);
                // A notification without a battery level is ignored entirely.
                if (batteryNotification != null && batteryNotification.hasBatteryLevel()) {
                    // Analytics and status tracking run only while a device is attached, but the
                    // level and charging flag below are published either way.
                    if (jqDevice.getAttachedDevice() != null) {
                        int level = batteryNotification.getBatteryLevel();
                        BatteryStatus newStatus = batteryNotification.getChargingStatus() == JacquardProtocol.ChargingStatus.CHARGING
                                ? BatteryStatus.CHARGING : BatteryStatus.DISCHARGING;

                        // Zero before the first recorded status change, otherwise milliseconds
                        // since that change.
                        int duration = (int) ((jqDevice.lastUpdateTime == 0) ? 0 :
                                (System.currentTimeMillis() - jqDevice.lastUpdateTime));

                        JQBatteryInfoBuilder batteryInfoBuilder = BatteryInfo.builder();
                        // connectionState holds the last charging status and retryCount the level
                        // at that change. Both are reported before being updated, so the event
                        // describes the previous status.
                        batteryInfoBuilder.setStatus(jqDevice.connectionState);
                        batteryInfoBuilder.setCurrentPercentage(level);
                        batteryInfoBuilder.setLastStatusChangePercentage(jqDevice.retryCount);
                        batteryInfoBuilder.setDurationMs(duration);
                        BatteryInfo batteryInfo = batteryInfoBuilder.build();
                        PlatformAnalytics analytics = PlatformAnalytics.INSTANCE;
                        PlatformAnalyticsPayloadBuilder payloadBuilder = PlatformAnalyticsPayload.newBuilder();
                        payloadBuilder.setEventType(PlatformEventType.TAG_BATTERY_UPDATED);
                        payloadBuilder.batteryInfo = batteryInfo;
                        payloadBuilder.tagInfo = jqDevice.buildDeviceInfo(PlatformEventType.TAG_BATTERY_UPDATED);
                        analytics.sendEvent(payloadBuilder.build());

                        // Example: with DISCHARGING at 80 stored, a CHARGING notification at 75
                        // reports a last change of 80, then stores CHARGING, the current time and
                        // 75. A repeat CHARGING at 70 leaves all three unchanged.
                        if (newStatus != jqDevice.connectionState) {
                            jqDevice.connectionState = newStatus;
                            jqDevice.lastUpdateTime = System.currentTimeMillis();
                            jqDevice.retryCount = level;
                        }
                    }
                    jacquardDeviceConnection.integerValues.emit(batteryNotification.getBatteryLevel());
                    // Emits true only when the charging status is CHARGING.
                    jqDevice.connectedSubject.emit(batteryNotification.getChargingStatus() == JacquardProtocol.ChargingStatus.CHARGING  ? true : false);
                }
                break;

            case 27:
                // Another opcode whose body is not read; it yields the shared DefaultDeviceEvent
                // instance.
                connectionTriggers.add(DefaultDeviceEvent.INSTANCE);
                break;

            default:
                break;
        }

        return Observable2.from(connectionTriggers).map(new OperationFunction(jqDevice, 6));
    }

    public NotificationHandler(final JqDevice jqDevice, final JacquardDeviceConnection jacquardDeviceConnection,
                        final Observable2 componentsObservable) {
        this.jqDevice = jqDevice;
        this.jacquardDeviceConnection = jacquardDeviceConnection;
        this.componentsObservable = componentsObservable;
    }
}
