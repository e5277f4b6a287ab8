/*
 * A function step in the reactive update chain, with two modes chosen by kind. In kind 0 it takes
 * upload progress states. It forwards them while the transfer is still running. Once the transfer
 * finishes, it either marks a module image as executed, or sends DFU_EXECUTE for a UJT/interposer
 * image and waits through UploadCompleteFunction and RefreshFunction. In any other kind it reads a
 * downloaded image into memory, emitting download progress, and then returns an upload stream
 * built by UploadOnSubscribe. The attemptCounter is shared with other steps and numbers the
 * emitted states, and emitter receives states alongside the returned stream.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public final class DfuUpdateFunction implements Function<Object, Observable2<UpdateState>> {
    // 0 handles an upload state, any other value handles a downloaded image stream.
    private int kind;
    public final UpdateHelper updater;
    public final JqDevice device;
    public final UpdateData imageInfo;
    public final int totalSteps;
    public final AtomicInteger attemptCounter;
    public final Observable2<UpdateState> emitter;

    public DfuUpdateFunction(
            UpdateHelper updater,
            int totalSteps,
            AtomicInteger attemptCounter,
            Observable2<UpdateState> emitter,
            JqDevice device,
            UpdateData imageInfo,
            int kind) {
        this.kind = kind;
        this.updater = updater;
        this.totalSteps = totalSteps;
        this.attemptCounter = attemptCounter;
        this.emitter = emitter;
        this.device = device;
        this.imageInfo = imageInfo;
    }

    /**
     * This constructor leaves kind at 0, so apply treats its input as an upload state.
     */
    public DfuUpdateFunction(
            UpdateHelper updater,
            JqDevice device,
            UpdateData imageInfo,
            int totalSteps,
            AtomicInteger attemptCounter,
            Observable2<UpdateState> emitter) {
        this.updater = updater;
        this.device = device;
        this.imageInfo = imageInfo;
        this.totalSteps = totalSteps;
        this.attemptCounter = attemptCounter;
        this.emitter = emitter;
    }

    @Override
    public Observable2<UpdateState> apply(final Object o) {
        switch (kind) {
            case 0:
                return handleUploadState((UpdateState) o);
            default:
                return handleImageStream((ImageStream) o);
        }
    }

    private Observable2<UpdateState> handleUploadState(final UpdateState state) {
        FileLogger.logDebug(UpdateHelper.TAG, "Total Size: " + state.transferState().total);

        Observable2<UpdateState> result;
        // A transfer counts as ongoing when total is non-zero and progress has not reached it; for
        // example, 400 of 1000 bytes emits the state and continues.
        if (state.transferState().total != 0L
                && state.transferState().progress != state.transferState().total) {
            FileLogger.logDebug(UpdateHelper.TAG, "Continue upload binary");
            emitter.emit(state);
            result = Observable2.just(state);
        } else {
            UpdateHelper.logDfuEvent(
                    PlatformEventType.DFU_TRANSFER_COMPLETED,
                    device,
                    imageInfo,
                    (int) (state.transferState().progress / state.transferState().total * 100L),
                    state.transferState().total);
            // logDfuEvent measures the duration of every event other than DFU_TRANSFER_STARTED
            // from this timestamp, so it must be set before the events below.
            device.connectionTimes.dfuTimestamp = System.currentTimeMillis();

            // A non-null mid marks a module image: the same step is re-emitted with the executed
            // flag set, and no execute request is sent.
            if (imageInfo.imageInfo().mid() != null) {
                FileLogger.logDebug(UpdateHelper.TAG, "Executing Module");
                UpdateState executed =
                        UpdateState.create(
                                state.step(), state.totalSteps(), true, state.transferState());
                emitter.emit(executed);
                UpdateHelper.logDfuEvent(PlatformEventType.DFU_EXECUTED, device, imageInfo, 100, 0L);
                result = Observable2.just(executed);
            } else {
                FileLogger.logDebug(UpdateHelper.TAG, "Executing UJT");
                // Advances the shared counter so the next emitted state shows a new step; for
                // example, a counter at 2 becomes 3 and emits step 3 with 0 of 100 progress.
                attemptCounter.incrementAndGet();
                emitter.emit(
                        UpdateState.create(
                                attemptCounter.get(),
                                totalSteps,
                                false,
                                TransferState.of(0L, 100L, false)));

                // The image counts as an interposer update when it applies to the device's
                // unattached component, which selects the wait strategy in UploadCompleteFunction.
                boolean isInterposerUpdate =
                        imageInfo.imageInfo().isApplicableTo(device.getUnattachedDevice());
                FileLogger.logDebug(UpdateHelper.TAG, "isInterposerUpdate " + isInterposerUpdate);

                Component component = UpdateHelper.findApplicableComponent(device, imageInfo);
                Observable2<JacquardProtocol.Response> executeResponse;
                // Without an applicable component no request is sent, and the chain fails with
                // IllegalStateException.
                if (component == null) {
                    executeResponse =
                            Observable2.justError(
                                    new IllegalStateException("Device component is not available!"));
                } else {
                    // The execute request asks for an immediate update of the component identified
                    // by its vendor and product ids.
                    JacquardProtocol.DFUExecuteRequest.Builder builder =
                            JacquardProtocol.DFUExecuteRequest.newBuilder();
                    builder.setUpdateSched(JacquardProtocol.UpdateSchedule.UPDATE_NOW);
                    builder.setVendorId(component.vendorId);
                    builder.setProductId(component.productId);
                    executeResponse =
                            device.sendRequest(JacquardCommands.DFU_EXECUTE, builder.build());
                }

                // After the execute response, the chain first waits for completion, then refreshes
                // state, sharing the same counter and emitter.
                result =
                        executeResponse
                                .flatMap(new UploadCompleteFunction(updater, isInterposerUpdate, device))
                                .flatMap(
                                        new RefreshFunction(
                                                attemptCounter, totalSteps, emitter, device, imageInfo, 1));
            }
        }
        return result;
    }

    private Observable2<UpdateState> handleImageStream(final ImageStream stream) {
        // The whole image is buffered in memory before the upload starts.
        ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();

        try (InputStream inputStream = stream.inputStream()) {
            byte[] buffer = new byte[4096];
            long total = stream.totalSize();
            long progress = 0;
            long progressPercentage;
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outPutStream.write(buffer, 0, len);
                progress += len;
                // Reports whole percentages; for example, 4096 bytes read of 10000 gives 409600 /
                // 10000 = 40.
                progressPercentage = progress * 100 / total;
                FileLogger.logDebug(UpdateHelper.TAG, "download % : " + progressPercentage);
                // The final progress state is flagged only when the bytes read exactly equal the
                // advertised total size.
                boolean isLastImg = progress == total;
                emitter.emit(
                        UpdateState.create(
                                attemptCounter.get(),
                                totalSteps,
                                false,
                                TransferState.of(progress, total, isLastImg)));
            }
            inputStream.close();
        } catch (IOException e) {
            // A read failure is sent both to the shared emitter and to the returned stream.
            emitter.error(e);
            return Observable2.justError(e);
        }

        // Replays the buffered bytes for the upload.
        final InputStream inputStream = new ByteArrayInputStream(outPutStream.toByteArray());

        // The attempt number is captured after the download and before the upload, so later
        // counter changes do not affect this upload.
        final int attemptNo = attemptCounter.get();

        return Observable2.create(
                new UploadOnSubscribe(updater, device, imageInfo, attemptNo, inputStream, totalSteps));
    }


}
