/*
 * Runs after the module set has been obtained. For each ModuleInfo it records the vid/pid pair in
 * the shared entries list. It also adds a FirmwareInfo request entry unless cached firmware
 * settings exist and the cache is not being ignored. It then sets builder.modules, builds the
 * request and hands it to owner.fetchFromCloud.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public final class SuccessHandler
implements Function2 {
    public final SettingsManager owner;
    /**
     * The same list the caller passed in. apply appends to it, so repeated calls keep adding
     * entries.
     */
    public final ArrayList entries;
    public final boolean ignoreCache;
    public final PlatformSettingsRequestInfoBuilder builder;
    public final JqDevice request;

    @Override
    public final Object apply(Object object) {
        SettingsManager settingsManager = this.owner;
        ArrayList arrayList = this.entries;
        boolean bl = this.ignoreCache;
        PlatformSettingsRequestInfoBuilder platformSettingsRequestInfoBuilder = this.builder;
        JqDevice jqDevice = this.request;
        Set set = (Set)object;
        ArrayList<FirmwareInfo> arrayList2 = new ArrayList<FirmwareInfo>();
        for (ModuleInfo moduleInfo : (Set<ModuleInfo>)set) {
            // Every module is recorded here, including those that the cache check below leaves out
            // of the request.
            arrayList.add(VidPid2.create(moduleInfo.vendorId, moduleInfo.productId));
            // With ignoreCache false, a module whose hex-formatted vid/pid already has cached
            // firmware settings is not requested again. With ignoreCache true, every module is
            // requested.
            if (!bl && SettingsCache.findFirmwareSettings(settingsManager.config.context, HexUtils.formatHexGrouped(moduleInfo.vendorId), HexUtils.formatHexGrouped(moduleInfo.productId)) != null) continue;
            String string = HexUtils.sha1Hex(String.valueOf(moduleInfo.moduleId));
            // The version comes from revision.toString(), vid and pid from
            // HexUtils.formatHexGrouped, and ids is a single-element list of the hashed module id.
            arrayList2.add(FirmwareInfo.of(moduleInfo.revision.toString(), HexUtils.formatHexGrouped(moduleInfo.vendorId), HexUtils.formatHexGrouped(moduleInfo.productId), Arrays.asList(string)));
        }
        // modules is an empty list rather than null when every module was skipped.
        platformSettingsRequestInfoBuilder.modules = arrayList2;
        // build throws IllegalStateException if any required builder field is still null, in which
        // case fetchFromCloud is not reached.
        settingsManager.fetchFromCloud(jqDevice, platformSettingsRequestInfoBuilder.build(), arrayList, bl);
        return Observable2.justComplete();
    }

    public SuccessHandler(SettingsManager settingsManager, ArrayList arrayList, boolean bl, PlatformSettingsRequestInfoBuilder platformSettingsRequestInfoBuilder, JqDevice jqDevice) {
        this.owner = settingsManager;
        this.entries = arrayList;
        this.ignoreCache = bl;
        this.builder = platformSettingsRequestInfoBuilder;
        this.request = jqDevice;
    }
}
