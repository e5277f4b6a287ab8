/*
 * Coordinates a firmware update run. startUpdates checks the battery, queries supported opcodes
 * and hands the module set to UpdateSelectionFunction, which builds the ordered list of updates.
 * updateFirmware processes that list one entry per call through the mutable currentUpdateIndex.
 * NextUpdateFunction calls it again after each step, and it completes the emitter when the list is
 * exhausted. Static helpers find the component an image applies to, classify updates and send
 * analytics events.
 */
package unnamed;

import android.text.TextUtils;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class UpdateHelper {
    public static final String TAG = UpdateHelper.class.getSimpleName();
    private final RetryPolicy settings;

    public final UpdateApi transport;

    public final TaskProvider deviceManager;
    /**
     * Read by NextUpdateFunction and incremented before every read in updateFirmware, so its value
     * before a call decides which entry is processed next.
     */
    public int currentUpdateIndex;

    public UpdateHelper(
            UpdateApi transport,
            TaskProvider deviceManager,
            RetryPolicy settings) {
        this.settings = settings;
        this.transport = transport;
        this.deviceManager = deviceManager;

    }

    /**
     * Returns the first component of the device the image applies to, or null.
     */
    public static Component findApplicableComponent(JqDevice device, UpdateData updateData) {
        // Returns the first match in the iteration order of the device's view, even if later
        // components also match.
        for (Component component : device.getDevicesView()) {
            if (updateData.imageInfo().isApplicableTo(component)) {
                return component;
            }
        }
        return null;
    }

    public final Observable2<UpdateState> startUpdates(
            final JqDevice device, Collection<ImageInfo2> updateDescriptors) {

        // The battery level is compared with settings.maxRetries; a lower level fails at once with
        // LowBatteryException carrying both values, before any request is sent.
        if (device.batteryLevel < settings.maxRetries) {
            return Observable2.justError(
                    new LowBatteryException(device.batteryLevel, settings.maxRetries));
        }

        // Errors from the opcode query go through ResponseMappers.ignoreUnsupportedUpdateCommand
        // before the module set reaches selection.
        return device
                .getSupportedOpcodes()
                .onErrorResumeNext(ResponseMappers.ignoreUnsupportedUpdateCommand)
                .flatMap(new UpdateSelectionFunction(this, device, updateDescriptors));
    }

    /**
     * Loop through all updates.
     */
    public final void updateFirmware(
            final JqDevice device,
            final ImmutableList<UpdateData> updateList,
            final int currentStep,
            final Observable2<UpdateState> emitter) {
        // Move to the next update.
        currentUpdateIndex++;

        // Check if we have completed all updates or not.
        if (updateList.size() <= currentUpdateIndex) {
            // Once the index passes the last entry, nothing further is started and the run
            // completes.
            FileLogger.logDebug(TAG, "All updates are done!");
            emitter.complete();
            return;
        }

        final UpdateData updateData = updateList.get(currentUpdateIndex);

        int totalSteps = 0;

        // Calculate total number of steps
        for (int i = 0, updatesSize = updateList.size(); i < updatesSize; i++) {
            // An empty or null mid counts 3 steps and a module counts 2; for example, one UJT
            // image and one module image give 5 steps.
            if (TextUtils.isEmpty(updateList.get(i).imageInfo().mid())) {
                // step for executing ujt or interposer updates
                totalSteps = totalSteps + 3;
            } else {
                // step for executing module update
                totalSteps = totalSteps + 2;
            }
        }

        boolean isUjtInterposerUpdate = updateData.imageInfo().mid() == null;

        FileLogger.logDebug(
                TAG,
                String.format(
                        "Update firmware called for UJT/ interposer: %b", isUjtInterposerUpdate));

        // The step number starts one past currentStep; for example, step 2 gives attempt 3, and
        // the counter is shared with the transfer steps.
        AtomicInteger attemptNo = new AtomicInteger(currentStep);
        attemptNo.incrementAndGet();

        // Subscribing here starts the transfer; NextUpdateFunction calls back into this method for
        // the next entry, and any error fails the shared emitter.
        Observable2.create(new StartTransferOnSubscribe(
                this, updateData, totalSteps, attemptNo, device))
                .flatMap(new NextUpdateFunction(this, emitter, updateList, device))
                .subscribe(new UpdateErrorSubscriber(emitter));
    }

    /**
     * Returns "none" when the versions are equal, otherwise the image's own status string;
     * selection keeps only "optional" and "mandatory".
     */
    public static String resolveUpdateType(FirmwareVersion version, ImageInfo2 info) {
        if (info.version().equals(version)) {
            return "none";
        } else {
            return info.dfuStatus();
        }
    }

    public static void reportUploadError(Throwable e) {
        String errorDomain = ErrorDomain.DFU_FAILED.value;

        // See: JacquardProtocol.Status
        int errorCode = JacquardProtocol.Status.ERROR_UNKNOWN.getNumber();
        if (e instanceof UnexpectedStatusException) {
            errorCode = ((UnexpectedStatusException) e).status.getNumber();
        }

        ErrorInfo2 errorInfo =
                ErrorInfo.builder()
                        .setErrorDomain(errorDomain)
                        .setErrorCode(errorCode)
                        .setErrorClassName(e.getClass().getSimpleName())
                        .setErrorMessageKey(e.getMessage())
                        .setErrorDetail(e.getMessage())
                        .build();
        PlatformAnalyticsPayloadBuilder payload = PlatformAnalyticsPayload.newBuilder();
        payload.setEventType(PlatformEventType.ERROR_DFU_FAILED);
        payload.errorInfo = errorInfo;

        PlatformAnalytics.INSTANCE.sendEvent(payload.build());
    }

    public static void logDfuEvent(
            PlatformEventType type,
            JqDevice device,
            UpdateData updateData,
            int endProgress,
            long noOfBytes) {
        UpdateComponent component;
        // Images with a mid are modules, images applying to the unattached device are gear, and
        // all others are tag updates.
        if (updateData.imageInfo().mid() != null) {
            component = UpdateComponent.MODULE;
        } else if (updateData.imageInfo().isApplicableTo(device.getUnattachedDevice())) {
            component = UpdateComponent.GEAR;
        } else {
            component = UpdateComponent.TAG;
        }

        // Transfer-start events report 0 ms; other events report the elapsed time since the
        // device's recorded DFU timestamp, cast to int.
        int duration =
                type.equals(PlatformEventType.DFU_TRANSFER_STARTED)
                        ? 0
                        : (int) (System.currentTimeMillis() - device.connectionTimes.dfuTimestamp);

        FirmwareUpdateEvent dfuEvent =
                FirmwareUpdateEvent.builder()
                        .setComponent(component)
                        .setNewFirmwareVersion(updateData.imageInfo().version().toString())
                        .setStartPercentage(0)
                        .setEndPercentage(endProgress)
                        .setDurationMs(duration)
                        .setNoOfBytes(noOfBytes)
                        .build();

        PlatformAnalyticsPayloadBuilder payload = PlatformAnalyticsPayload.newBuilder();
        payload.setEventType(type);
        payload.dfuInfo = dfuEvent;
        payload.tagInfo = device.buildDeviceInfo(type);
        // Gear information is attached only for gear updates.
        if (UpdateComponent.GEAR.equals(component)) {
            payload.gearInfo = device.buildEventInfo(type, 0);
        }
        PlatformAnalytics.INSTANCE.sendEvent(payload.build());
    }
}
