/*
 * Handles the two steps of changing Always Together on a gear item. The first-stage instance
 * receives the device-support result; when it is true, it logs the request and subscribes a
 * second-stage instance to a stream of one true value. The second stage checks that the gear is in
 * state 1 with a device attached. It then picks an LED pattern from the enabled flag, the cloud
 * notification colour stored for this ability and whether the device has a direct connection, and
 * enqueues that pattern's commands on the device. A false support result stops the chain with
 * nothing sent.
 */
package unnamed;

import java.util.Map;

public final class AlwaysTogetherSetter implements EventListener {
    // 0: check result of the ability lookup, 1: send the pattern to the tag
    private int variant;
    public final boolean enabled;
    public final AlwaysTogetherController controller;
    public final String abilityId;
    public final GearItem gear;

    @Override
    public final void onEvent(Object isAvailable) {
        String gearState = " GearItem is null ";
        StringBuilder stringBuilder;
        switch (this.variant) {
            case 0: {
                AlwaysTogetherController alwaysTogetherController = this.controller;
                boolean enable = this.enabled;
                String id = this.abilityId;
                GearItem gearItem = this.gear;
                // The Boolean comes from AbilityDeviceCheckCallback: true when the catalog lists
                // this device's vid/pid for the ability.
                if (((Boolean) isAvailable).booleanValue()) {
                    String logTag = AlwaysTogetherController.logTag;
                    if (gearItem != null) {
                        stringBuilder = new StringBuilder(31);
                        stringBuilder.append(" State of GearItem: ");
                        stringBuilder.append(gearItem.getState());
                        gearState = stringBuilder.toString();
                    }
                    // The capacity is only a size hint; StringBuilder grows past it, so the
                    // arithmetic does not affect the logged text.
                    stringBuilder = new StringBuilder(id.length() + 41 + String.valueOf(gearState).length());
                    stringBuilder.append("sendAlwaysTogetherAsync: ");
                    stringBuilder.append(enable);
                    stringBuilder.append("abilityId: ");
                    stringBuilder.append(id);
                    stringBuilder.append(gearState);
                    FileLogger.logDebug(logTag, stringBuilder.toString());
                    // The second stage is a new instance with variant 1 and the same controller,
                    // flag, gear and id.
                    Observable2.just(Boolean.valueOf(true)).take(1000L).subscribe(new AlwaysTogetherSetter(alwaysTogetherController, enable, gearItem, id, 1));
                    return;
                }
                return;
            }
            // Every variant other than 0 lands here; the event value itself is not read.
            default: {
                AlwaysTogetherController alwaysTogetherController = this.controller;
                boolean enable = this.enabled;
                GearItem gearItem = this.gear;
                String id = this.abilityId;
                String logTag = AlwaysTogetherController.logTag;
                String stateText;
                if (gearItem == null) {
                    stateText = " GearItem is null ";
                } else {
                    stringBuilder = new StringBuilder(31);
                    stringBuilder.append(" State of GearItem: ");
                    stringBuilder.append(gearItem.getState());
                    stateText = stringBuilder.toString();
                }
                stringBuilder = new StringBuilder(String.valueOf(stateText).length() + 30);
                stringBuilder.append("sendAlwaysTogetherToTag: ");
                stringBuilder.append(enable);
                stringBuilder.append(stateText);
                FileLogger.logDebug(logTag, stringBuilder.toString());
                // A pattern is sent only in state 1; any other state, or a null gear, falls
                // through to the warning below.
                if (gearItem != null && gearItem.getState() == 1) {
                    JqDevice jqDevice = gearItem.device;
                    if (jqDevice == null) {
                        FileLogger.logWarning(AlwaysTogetherController.logTag, "Fails to change Always Together device is null");
                        return;
                    }
                    String garmentUUID = gearItem.garment.getGarmentUUID();
                    stringBuilder = new StringBuilder(String.valueOf(garmentUUID).length() + 38);
                    stringBuilder.append("AlwaysTogether will be ");
                    stringBuilder.append(enable);
                    stringBuilder.append(" for Gear ");
                    stringBuilder.append(garmentUUID);
                    FileLogger.logDebug(AlwaysTogetherController.logTag, stringBuilder.toString());
                    // Disabling always sends ALWAYS_TOGETHER_OFF; enabling starts from STOP, which
                    // stays when the registered gear, its device or the stored notification entry
                    // is missing, or when the colour ordinal is above 2.
                    LedPattern pattern = LedPattern.ALWAYS_TOGETHER_OFF;
                    if (enable) {
                        String serialNumber = gearItem.garment.getSerialNumber();
                        pattern = LedPattern.STOP;
                        // The gear registered under this serial number may be a different GearItem
                        // object from the one passed in; the direct-connection checks below use
                        // its device.
                        GearItem registeredGear = GearManager.getInstance().getGearBySerial(serialNumber);
                        if (registeredGear != null) {
                            JqDevice registeredDevice = registeredGear.device;
                            if (registeredDevice != null) {
                                // Per serial number, the notification service keeps a map from
                                // ability id to NotificationConfig; this ability's entry supplies
                                // the colour.
                                Map map = (Map) PatternSender.getNotificationService().getDeviceNotification().get(serialNumber);
                                if (map != null && map.get(id) != null) {
                                    NotificationConfig notificationConfig = (NotificationConfig) map.get(id);
                                    String color = String.valueOf(notificationConfig.getOptions().color);
                                    FileLogger.logDebug(PatternSender.TAG, color.length() != 0 ? "Color: ".concat(color) : new String("Color: "));
                                    // Ordinals 0 and 2 mirror each other: with a direct
                                    // connection, 0 gives ALWAYS_TOGETHER_1 and 2 gives
                                    // ALWAYS_TOGETHER_2, and without one they swap; ordinal 1
                                    // gives ALWAYS_TOGETHER_3 either way.
                                    switch (LedColor.valueOf(notificationConfig.getOptions().color).ordinal()) {
                                        case 0:
                                            if (registeredDevice.hasDirectConnection()) {
                                                pattern = LedPattern.ALWAYS_TOGETHER_1;
                                            } else {
                                                pattern = LedPattern.ALWAYS_TOGETHER_2;
                                            }
                                            break;
                                        case 1:
                                            pattern = LedPattern.ALWAYS_TOGETHER_3;
                                            break;
                                        case 2:
                                            if (registeredDevice.hasDirectConnection()) {
                                                pattern = LedPattern.ALWAYS_TOGETHER_2;
                                            } else {
                                                pattern = LedPattern.ALWAYS_TOGETHER_1;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    FileLogger.logWarning(PatternSender.TAG, "AT Node doesn't exist in cloud");
                                }
                            } else {
                                FileLogger.logDebug(PatternSender.TAG, "Gear or Device is not found");
                            }
                        } else {
                            FileLogger.logDebug(PatternSender.TAG, "Gear or Device is not found");
                        }
                    }
                    PatternSender patternSender = alwaysTogetherController.patternSender;
                    // Commands are built for and enqueued on the device of the passed gear, not
                    // the registered one; no result or error handler is attached to this
                    // subscribe.
                    jqDevice.enqueueCommands(PatternSender.requestBuilder.loadCommands(patternSender.context, jqDevice, pattern)).subscribe();
                    return;
                }
                // Reached when the gear is null or not in state 1; the log shows which.
                if (gearItem != null) {
                    stringBuilder = new StringBuilder(31);
                    stringBuilder.append(" State of GearItem: ");
                    stringBuilder.append(gearItem.getState());
                    gearState = stringBuilder.toString();
                }
                stringBuilder = new StringBuilder("Fails to change Always Together ".length() + String.valueOf(gearState).length());
                stringBuilder.append("Fails to change Always Together ");
                stringBuilder.append(gearState);
                FileLogger.logWarning(AlwaysTogetherController.logTag, stringBuilder.toString());
                return;
            }
        }
    }

    /**
     * Used for the second stage, with the variant passed explicitly.
     */
    public AlwaysTogetherSetter(AlwaysTogetherController alwaysTogetherController, boolean enabled, GearItem gearItem, String abilityId, int variant) {
        this.variant = variant;
        this.controller = alwaysTogetherController;
        this.enabled = enabled;
        this.gear = gearItem;
        this.abilityId = abilityId;
    }

    /**
     * Used by the controller for the first stage; variant keeps its default of 0.
     */
    public AlwaysTogetherSetter(AlwaysTogetherController alwaysTogetherController, boolean enabled, String abilityId, GearItem gearItem) {
        this.controller = alwaysTogetherController;
        this.enabled = enabled;
        this.abilityId = abilityId;
        this.gear = gearItem;
    }
}
