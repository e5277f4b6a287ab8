/*
 * Turns the device's reported module set into an ordered update list. UJT/interposer images, those
 * without a mid, come first, one entry for each applicable component whose revision differs.
 * Module images follow. Entries count only when their status is "optional" or "mandatory". If a
 * module is active, the first active one is unloaded and its response must map to OK. Only then
 * does the list go to FirmwareCheckFunction; otherwise the list is passed on at once.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.Collection;
import java.util.Set;

public final class UpdateSelectionFunction
        implements Function<Set<ModuleInfo>, Observable2<UpdateState>> {

    public final UpdateHelper updater;
    public final JqDevice device;
    public final Collection<ImageInfo2> updateDescriptors;

    public UpdateSelectionFunction(
            UpdateHelper updater, JqDevice device, Collection<ImageInfo2> updateDescriptors) {
        this.updater = updater;
        this.device = device;
        this.updateDescriptors = updateDescriptors;
    }

    @Override
    public Observable2<UpdateState> apply(Set<ModuleInfo> modules) {

        // Select mandatory and optional updates for UJT/interposer and modules
        ImmutableList.Builder<UpdateData> selectedUpdatesBuilder = new ImmutableList.Builder<>();

        // Add ujt/interposer images
        ImmutableList.Builder<UpdateData> ujtImgBuilder = new ImmutableList.Builder<>();

        // Select ujt and interposer images
        for (Component device : device.getDevicesView()) {
            for (ImageInfo2 image : updateDescriptors) {
                // The check runs for each component and image pair, so an image that applies to
                // two components with differing revisions is added twice.
                if (image.mid() == null && image.isApplicableTo(device)) {
                    // Equal versions give "none", which matches neither branch below and is
                    // dropped.
                    String dfuStatus = UpdateHelper.resolveUpdateType(device.revision, image);

                    UpdateData updateData = UpdateData.create(dfuStatus, image);

                    if (dfuStatus.equals("optional")) {
                        FileLogger.logInfo(UpdateHelper.TAG, "Optional Update!");
                        FileLogger.logInfo(UpdateHelper.TAG, "Adding optional updates.");
                        ujtImgBuilder.add(updateData);
                    } else if (dfuStatus.equals("mandatory")) {
                        FileLogger.logInfo(UpdateHelper.TAG, "Adding mandatory updates.");
                        ujtImgBuilder.add(updateData);
                    }
                }
            }
        }

        // Add ujt/interposer updates
        selectedUpdatesBuilder.addAll(ujtImgBuilder.build());

        // Add modules updates
        ImmutableList.Builder<UpdateData> moduleOneBuilder = new ImmutableList.Builder<>();

        // select module image
        for (ImageInfo2 image : updateDescriptors) {
            boolean isModule = image.mid() != null;

            if (isModule) {
                // With no reported modules, every module image is added as mandatory without any
                // version comparison.
                if (modules.isEmpty()) {
                    UpdateData updateData = UpdateData.create("mandatory", image);
                    moduleOneBuilder.add(updateData);
                } else {
                    // multiple modules
                    for (ModuleInfo module : modules) {
                        // The image is compared with each module's revision; with two modules
                        // whose revisions both differ from it, the same image is added twice.
                        String dfuStatus = UpdateHelper.resolveUpdateType(module.revision, image);

                        UpdateData updateData = UpdateData.create(dfuStatus, image);

                        if (dfuStatus.equals("optional")) {
                            FileLogger.logInfo(UpdateHelper.TAG, "Optional Update!");
                            FileLogger.logInfo(UpdateHelper.TAG, "Adding Optional updates.");
                            moduleOneBuilder.add(updateData);
                        } else if (dfuStatus.equals("mandatory")) {
                            FileLogger.logInfo(UpdateHelper.TAG, "Adding mandatory updates.");
                            moduleOneBuilder.add(updateData);
                        }
                    }
                }
            }
        }

        // Add modules updates
        selectedUpdatesBuilder.addAll(moduleOneBuilder.build());

        // UJT/interposer entries precede module entries, and updateFirmware follows this order.
        ImmutableList<UpdateData> updates = selectedUpdatesBuilder.build();

        // Returning inside the loop means only the first active module in iteration order is
        // unloaded.
        for (ModuleInfo info : modules) {
            if (info.isActive) {
                FileLogger.logDebug(UpdateHelper.TAG, "active module found, deactivating!");
                // The update list is handed over only after the unload response passes the
                // OK-status mapping; a failure ends the chain before any update starts.
                return device
                        .sendRequest(
                                JacquardCommands.UNLOAD_MODULE,
                                JacquardProtocol.UnloadModuleRequest.newBuilder()
                                        .setModule(
                                                JacquardProtocol.ModuleDescriptor.newBuilder()
                                                        .setVendorId(info.vendorId)
                                                        .setProductId(info.productId)
                                                        .setModuleId(info.moduleId))
                                        .build())
                        .doOnNext(new ModuleUnloadedLogger(device, info))
                        .map(ResponseMappers.statusOk)
                        .flatMap(new FirmwareCheckFunction(updater, device, updates));
            }
        }

        // With no active module, a single true value starts the updates immediately.
        return Observable2.just(true)
                .flatMap(new FirmwareCheckFunction(updater, device, updates));
    }

}
