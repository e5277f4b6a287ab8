/*
 * Maps a product id to a cloud module-info request: apply builds a getModuleInfo call from the
 * stored module type, version, current module revision and platform plus the device id, runs it
 * through the owner's executeCall, and maps the response with ResponseMappers(15).
 */
package unnamed;

/**
 * Makes a call to the cloud to retrieve module info for a product id.
 */
public final class ModuleInfoMapper implements Function2 {
    /**
     * The owning client, used for creating calls.
     */
    public final CloudImageClient owner;

    public final String moduleType;

    public final String moduleVersion;

    public final Component currentModule;

    public final String platform;

    public ModuleInfoMapper(
            CloudImageClient owner,
            String moduleType,
            String moduleVersion,
            Component currentModule,
            String platform) {
        this.owner = owner;
        this.moduleType = moduleType;
        this.moduleVersion = moduleVersion;
        this.currentModule = currentModule;
        this.platform = platform;
    }

    @Override
    public final Object apply(Object applyNamed) {
        String productId = (String) applyNamed;
        // The third argument is always null, and a null currentModule sends a null revision
        // instead of throwing.
        return owner
                .executeCall(
                        owner.cloudService.getModuleInfo(
                                moduleType,
                                moduleVersion,
                                null,
                                productId,
                                currentModule != null ? currentModule.revision.toZeroString() : null,
                                platform, DeviceIdProvider.getDeviceId(owner.context), "android",
                                1018000))
                .map(new ResponseMappers(15));
    }
}
