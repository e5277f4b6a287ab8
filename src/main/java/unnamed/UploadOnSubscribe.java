/*
 * On subscription, starts the firmware upload for one update and turns its progress into
 * UpdateState values. Target ids and detach count come from the device's matching component. When
 * no component matches, they come from the image's hex vid and pid strings. The chain runs
 * DfuUtils.uploadFirmware, maps each TransferState through TransferStateMapper, flat-maps through
 * a DfuUpdateFunction sharing the step counter and emitter, and routes errors to an
 * UploadErrorSubscriber. An IOException while starting is logged, reported and sent to the
 * emitter.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public final class UploadOnSubscribe implements OnSubscribe {

    public final int initialStep;
    public final InputStream stream;
    public final int totalSteps;
    public final JqDevice device;
    public final UpdateData updateData;
    public final UpdateHelper uploader;

    public UploadOnSubscribe(UpdateHelper uploader, JqDevice device, UpdateData updateData, int initialStep,
                             InputStream stream, int totalSteps) {
        this.uploader = uploader;
        this.device = device;
        this.updateData = updateData;
        this.initialStep = initialStep;
        this.stream = stream;
        this.totalSteps = totalSteps;
    }

    @Override
    public Subscription onSubscribe(Observable2 emitter) {
        UpdateHelper uploader = this.uploader;
        JqDevice device = this.device;
        UpdateData updateData = this.updateData;
        int initialStep = this.initialStep;
        InputStream stream = this.stream;
        int totalSteps = this.totalSteps;

        // A matching component supplies numeric ids and its detachCount directly, with no parsing.
        Component component = UpdateHelper.findApplicableComponent(device, updateData);
        int detachTimeout;
        int vid;
        int pid;
        if (component != null) {
            detachTimeout = component.detachCount;
            vid = component.vendorId;
            pid = component.productId;
        } else {
            // Fallback path: the ids are parsed from the image's hex strings and the detach count
            // is 0. This path needs the update data to carry a non-null ImageInfo.
            vid = HexUtils.parseHexId(updateData.imageInfo().vid());
            pid = HexUtils.parseHexId(updateData.imageInfo().pid());
            detachTimeout = 0;
        }

        // Starts as a fresh Subscription, so a failure inside the try block still returns a
        // non-null value.
        Subscription subscription = new Subscription();
        try {
            // The counter starts at initialStep and is bumped once before anything is emitted.
            // With initialStep 2, the mapper reports step 3 until the counter changes again.
            final AtomicInteger stepCounter = new AtomicInteger(initialStep);
            stepCounter.incrementAndGet();

            // The timestamp is stored on the device before the transfer-start event is logged and
            // before the upload begins.
            device.connectionTimes.dfuTimestamp = System.currentTimeMillis();

            UpdateHelper.logDfuEvent(
                    PlatformEventType.DFU_TRANSFER_STARTED,
                    device,
                    updateData,
                    100,
                    0L);

            // The mapper and the DfuUpdateFunction get the same counter instance, so an increment
            // made through either shows in later UpdateState values.
            subscription = DfuUtils.uploadFirmware(device, vid, pid, detachTimeout, stream)
                    .map(new TransferStateMapper(stepCounter, totalSteps))
                    .flatMap(new DfuUpdateFunction(uploader, device, updateData, totalSteps, stepCounter, emitter))
                    .subscribe(new UploadErrorSubscriber(emitter));
        } catch (IOException e) {
            // On this path no chain was subscribed. The error reaches the subscriber only through
            // emitter.error, after it is logged and reported.
            FileLogger.logError(UpdateHelper.TAG, "Upload error exception");
            UpdateHelper.reportUploadError(e);
            emitter.error(e);
        }

        // The returned Subscription is the one for the upload chain started above, if it started.
        return subscription;
    }
}
