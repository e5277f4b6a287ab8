/*
 * Sends a MODULE_UNLOADED analytics event once the unload request answers; the response itself is
 * not read. The module block carries the vendor, product and module ids formatted by HexUtils, the
 * firmware revision and the time since the connection start. The tag block comes from the device.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class ModuleUnloadedLogger implements EventListener {

    public final JqDevice jqDevice;
    public final ModuleInfo moduleInfo;

    @Override
    public final void accept(final Object in0) {
        JqDevice jqDevice = this.jqDevice;
        ModuleInfo moduleInfo = this.moduleInfo;
        JacquardProtocol.Response response = (JacquardProtocol.Response) in0;
        PlatformEventType platformEventType = PlatformEventType.MODULE_UNLOADED;
        PlatformAnalytics platformAnalytics = PlatformAnalytics.INSTANCE;
        PlatformAnalyticsPayloadBuilder newBuilder = PlatformAnalyticsPayload.newBuilder();
        newBuilder.setEventType(platformEventType);
        ModuleInfoBuilder builder = ModuleInfo3.builder();
        // Combines the connected address and the module id into one string, "m:<address>:<module
        // id>", and stores only its SHA-1 hex.
        builder.setObfuscatedId(
                HexUtils.sha1Hex(String.format("m:%s:%s", jqDevice.getConnectedAddress(), HexUtils.formatHexGrouped(moduleInfo.moduleId))));
        builder.setVendorId(HexUtils.formatHexGrouped(moduleInfo.vendorId));
        builder.setProductId(HexUtils.formatHexGrouped(moduleInfo.productId));
        builder.setModuleId(HexUtils.formatHexGrouped(moduleInfo.moduleId));
        builder.setFirmwareVersion(moduleInfo.revision.toString());
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = jqDevice.connectionTimes.startTime;
        // Measures from connectionTimes.startTime to now in milliseconds, narrowed to int.
        builder.setDurationMs((int) (currentTimeMillis - startTime));
        newBuilder.moduleInfo = builder.build();
        newBuilder.tagInfo = jqDevice.buildDeviceInfo(platformEventType);
        platformAnalytics.sendEvent(newBuilder.build());
    }

    public ModuleUnloadedLogger(final JqDevice jqDevice, final ModuleInfo moduleInfo) {
        this.jqDevice = jqDevice;
        this.moduleInfo = moduleInfo;
    }
}
