/*
 * Converts a PlatformAnalyticsPayload into the JacquardSdkEvent proto that PlatformAnalytics
 * schedules on the transport. Identity fields come from the arguments. Each non-null info part of
 * the payload is then copied into its matching nested message, and null parts are left unset.
 * SDK-side enums cross over by their numeric value through the proto enum's forNumber, which
 * returns null for a number the proto does not define, so both sides must agree on numbers. The
 * class keeps no state.
 */
package unnamed;

import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent.BatteryInfo;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent.CloudAPIInfo;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent.DFUInfo;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent.ErrorInfo;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent.GearInfo;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent.ModuleInfo;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent.TagInfo;

/**
 * Builds the protobuf definition for the underlying SDK Event.
 */
public final class ProtoEventBuilder {
    /**
     * Not instantiable; the class is used only through its static method.
     */
    private ProtoEventBuilder() {}

    private static final String TAG = ProtoEventBuilder.class.getSimpleName();

    /**
     * Builds the sdk event proto: first the client and instance ids and the event type, then each
     * info part that the payload carries.
     */
    public static JacquardSdkEvent toProto(PlatformAnalyticsPayload payload, String packageName, String appInstanceId) {
        JacquardSdkEvent.Builder builder = JacquardSdkEvent.newBuilder();

        // The package name becomes the client id and the app instance id becomes the instance id.
        // Both are set before any validation.
        builder.setClientId(packageName);
        builder.setInstanceId(appInstanceId);
        PlatformEventType eventType = payload.eventType;
        // A missing event type fails with IllegalArgumentException, and the partly filled local
        // builder is discarded with it.
        if (eventType == null) {
            throw new IllegalArgumentException("Event type can not be empty!");
        } else {
            // Maps by number: TAG_FAULT_RETRIEVED carries 18, so the proto type numbered 18 is
            // set, not the one at its declaration position 6.
            builder.setEventType(
                    JacquardSdkEvent.EventType.forNumber(eventType.value));
        }

        SdkInfo sdkInfo = payload.sdkInfo;
        // When SDK info is present, its environment and version are always set, while endpoint,
        // language and consent are set only when non-null.
        if (sdkInfo != null) {
            JacquardSdkEvent.SDKInfo.Builder sdkInfoBuilder = JacquardSdkEvent.SDKInfo.newBuilder();

            sdkInfoBuilder.setEnvironment(JacquardSdkEvent.SDKInfo.Environment.forNumber(sdkInfo.environment.value));
            sdkInfoBuilder.setVersion(sdkInfo.version);
            if (sdkInfo.endpoint != null) {
                sdkInfoBuilder.setEndpoint(sdkInfo.endpoint);
            }

            if (sdkInfo.language != null) {
                sdkInfoBuilder.setLanguage(sdkInfo.language);
            }

            // isUserConsent is a boxed Boolean, so null leaves the field unset, which differs from
            // an explicit false.
            if (sdkInfo.isUserConsent != null) {
                sdkInfoBuilder.setUserConsent(sdkInfo.isUserConsent.booleanValue());
            }

            builder.setSdkInfo(sdkInfoBuilder.build());
        }

        DeviceInfo tagInfo = payload.tagInfo;
        // Every tag field is copied as returned, and the disconnect reason crosses by its number
        // like the event type.
        if (tagInfo != null) {
            TagInfo.Builder tagInfoBuilder = TagInfo.newBuilder();
            tagInfoBuilder.setObfuscatedId(tagInfo.obfuscatedId());
            tagInfoBuilder.setVendorId(tagInfo.vendorId());
            tagInfoBuilder.setProductId(tagInfo.productId());
            tagInfoBuilder.setHardwareVersion(tagInfo.hardwareVersion());
            tagInfoBuilder.setFirmwareVersion(tagInfo.firmwareVersion());
            tagInfoBuilder.setNegotiated(tagInfo.isNegotiated());
            tagInfoBuilder.setDurationMs(tagInfo.durationMs());
            tagInfoBuilder.setDisconnectReason(
                    TagInfo.DisconnectReason.forNumber(tagInfo.reason().value));
            builder.setTagInfo(tagInfoBuilder.build());
        }

        ErrorInfo2 errorInfo = payload.errorInfo;
        // All five error fields are copied as given when the part is present.
        if (errorInfo != null) {
            ErrorInfo.Builder errorInfoBuilder = ErrorInfo.newBuilder();

            errorInfoBuilder.setErrorDomain(errorInfo.errorDomain());
            errorInfoBuilder.setErrorCode(errorInfo.errorCode());
            errorInfoBuilder.setErrorClassName(errorInfo.errorClassName());
            errorInfoBuilder.setErrorMessageKey(errorInfo.errorMessageKey());
            errorInfoBuilder.setErrorDetail(errorInfo.errorDetail());
            builder.setErrorInfo(errorInfoBuilder.build());
        }

        ModuleInfo3 moduleInfo = payload.moduleInfo;
        // Module info carries identity, module id, duration and firmware version, all copied as
        // returned.
        if (moduleInfo != null) {
            ModuleInfo.Builder moduleInfoBuilder = ModuleInfo.newBuilder();

            moduleInfoBuilder.setObfuscatedId(moduleInfo.obfuscatedId());
            moduleInfoBuilder.setVendorId(moduleInfo.vendorId());
            moduleInfoBuilder.setProductId(moduleInfo.productId());
            moduleInfoBuilder.setModuleId(moduleInfo.moduleId());
            moduleInfoBuilder.setDurationMs(moduleInfo.durationMs());
            moduleInfoBuilder.setFirmwareVersion(moduleInfo.firmwareVersion());
            builder.setModuleInfo(moduleInfoBuilder.build());
        }

        BatteryInfoPayload batteryInfo = payload.batteryInfo;
        // The percentages and duration are copied as returned.
        if (batteryInfo != null) {
            BatteryInfo.Builder batteryInfoBuilder = BatteryInfo.newBuilder();

            batteryInfoBuilder.setCurrentPercentage(batteryInfo.getCurrentPercentage());
            batteryInfoBuilder.setLastStatusChangePercentage(batteryInfo.getLastStatusChangePercentage());
            batteryInfoBuilder.setDurationMs(batteryInfo.getDurationMs());
            // The status goes over by its number.
            batteryInfoBuilder.setStatus(BatteryInfo.BatteryStatus.forNumber(batteryInfo.getStatus().value));
            builder.setBatteryInfo(batteryInfoBuilder.build());
        }

        FirmwareUpdateEvent dfuInfo = payload.dfuInfo;
        if (dfuInfo != null) {
            DFUInfo.Builder dfuInfoBuilder = DFUInfo.newBuilder();

            // dfuInfo is cast to FirmwareUpdateInfo to reach component, so any other
            // FirmwareUpdateEvent type throws ClassCastException here.
            dfuInfoBuilder.setComponent(
                    DFUInfo.Component.forNumber(((FirmwareUpdateInfo) dfuInfo).component.value));
            dfuInfoBuilder.setNewFirmwareVersion(dfuInfo.getNewFirmwareVersion());
            dfuInfoBuilder.setStartPercentage(dfuInfo.getStartPercentage());
            dfuInfoBuilder.setEndPercentage(dfuInfo.getEndPercentage());
            dfuInfoBuilder.setDurationMs(dfuInfo.getDurationMs());
            // The byte count is narrowed to int, so a count above 2147483647 wraps; for example,
            // 2147483648 becomes -2147483648.
            dfuInfoBuilder.setNumberOfBytes((int)dfuInfo.getNoOfBytes());
            builder.setDfuInfo(dfuInfoBuilder.build());
        }

        InferenceEvent2 gearInfo = payload.gearInfo;
        // Gear info adds the inference event to the identity and version fields.
        if (gearInfo != null) {
            GearInfo.Builder gearInfoBuilder = GearInfo.newBuilder();

            gearInfoBuilder.setObfuscatedId(gearInfo.obfuscatedId());
            gearInfoBuilder.setVendorId(gearInfo.vendorId());
            gearInfoBuilder.setProductId(gearInfo.productId());
            gearInfoBuilder.setSkuId(gearInfo.skuId());
            gearInfoBuilder.setHardwareVersion(gearInfo.hardwareVersion());
            gearInfoBuilder.setFirmwareVersion(gearInfo.firmwareVersion());
            gearInfoBuilder.setDurationMs(gearInfo.durationMs());
            gearInfoBuilder.setInferenceEvent(gearInfo.inferenceEvent());
            builder.setGearInfo(gearInfoBuilder.build());
        }

        AnalyticsEvent2 cloudApiInfo = payload.cloudApiInfo;
        if (cloudApiInfo != null) {
            CloudAPIInfo.Builder cloudAPIInfoBuilder = CloudAPIInfo.newBuilder();

            cloudAPIInfoBuilder.setDurationMs(cloudApiInfo.durationMs());
            cloudAPIInfoBuilder.setFunctionName(cloudApiInfo.functionName());
            cloudAPIInfoBuilder.setNumberOfBytes(cloudApiInfo.numberOfBytes());
            // The network type also crosses by number.
            cloudAPIInfoBuilder.setNetworkType(
                    CloudAPIInfo.NetworkType.forNumber(cloudApiInfo.networkType().value));

            builder.setCloudApiInfo(cloudAPIInfoBuilder.build());
        }

        JacquardSdkEvent event = builder.build();
        // The whole event, ids included, is written to the debug log on every call.
        FileLogger.logDebug(TAG, "Sending # " + event);

        return event;
    }
}
