/*
 * A single observer type serves four ProtoKit callbacks, chosen by the step given at construction.
 * Step 0 handles an upload result and shows either success processing or an attempt-specific
 * failure dialog. Step 1 handles each raw sensor frame: it filters lines, appends them to the
 * capture while recording and throttles the upload counter. Step 2 restores the selected file
 * indices after the poll, and any other step dismisses the upload dialog. All state lives on the
 * shared presenter, which creates these observers in startUpload and onGearChanged; steps 0 and 1
 * here also create them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoKitStepObserver implements EventConsumer {
    public final ProtoKitUploadPresenter presenter;
    private final int step;

    /**
     * The single-argument form is step 0, the upload-result handler used by startUpload.
     */
    public ProtoKitStepObserver(ProtoKitUploadPresenter target) {
        this.step = 0;
        this.presenter = target;
    }

    @Override
    public void onEvent(Object data) {
        switch (step) {
            case 0:
                {
                    final ProtoKitUploadPresenter target = presenter;
                    final boolean isGoodUpload = (Boolean) data;
                    if (isGoodUpload) {
                        target.progressState.busy.set(true);
                        target.progressState.name.set(
                                target.resources.getString(R.string.protokit_status_processing));
                        // Step 3 falls to the default branch, which dismisses the dialog once this
                        // delay emits.
                        target.delaySubscription =
                                Observable2.just(1)
                                        .take(2000L)
                                        .subscribe(
                                                new ProtoKitStepObserver(target, 3));
                        // Resetting zeroes uploadStep, so the next failure starts again at the
                        // first-failure dialog.
                        target.resetUpload();
                        target.fileCountRelay.set(target.countFiles());
                    } else {
                        // startUpload increments uploadStep before subscribing, so 1 means the
                        // first attempt failed and 2 means the retry failed; a third failure
                        // resets and only dismisses the dialog.
                        if (target.uploadStep == 1) {
                            target.viewStates.emit(DismissUploadDialogNavigation.INSTANCE);
                            DialogViewModel2 dialog = new DialogViewModel2();
                            dialog.negativeText.set(target.resources.getString(R.string.protokit_upload_failed_dialog_negative_text));
                            dialog.positiveText.set(target.resources.getString(R.string.protokit_upload_dialog_positive_text));
                            dialog.title.set(target.resources.getString(R.string.protokit_upload_failed_dialog_title));
                            dialog.message.set(target.resources.getString(R.string.protokit_upload_failed_dialog_message));
                            target.viewStates.emit(new ShowFirstFailureDialogNavigation(dialog));
                        } else if (target.uploadStep == 2) {
                            target.viewStates.emit(DismissUploadDialogNavigation.INSTANCE);
                            DialogViewModel2 dialog = new DialogViewModel2();
                            dialog.negativeText.set(
                                    target.resources.getString(
                                            R.string
                                                    .protokit_upload_second_failed_dialog_negative_text));
                            dialog.positiveText.set(
                                    target.resources.getString(
                                            R.string.protokit_upload_dialog_positive_text));
                            dialog.title.set(
                                    target.resources.getString(
                                            R.string.protokit_upload_second_failed_dialog_title));
                            dialog.message.set(
                                    target.resources.getString(
                                            R.string
                                                    .protokit_upload_second_failed_dialog_message));
                            target.viewStates.emit(new ShowSecondFailureDialogNavigation(dialog));
                        } else {
                            target.resetUpload();
                            target.viewStates.emit(DismissUploadDialogNavigation.INSTANCE);
                        }
                    }
                    return;
                }
            case 1:
                {
                    final ProtoKitUploadPresenter target = presenter;
                    final RawInput rawInput = (RawInput) data;
                    int[] unfiltered = rawInput.unsignedLines;
                    // Every excluded index must be distinct and lie inside the input, or the sizes
                    // disagree. For example, 10 lines with 0 and 9 excluded leave 8 values, taken
                    // in order from indices 1 to 8.
                    int[] selected = new int[unfiltered.length - target.excludedIndices.size()];
                    for (int i = 0, j = 0; i < unfiltered.length; i++) {
                        if (!target.excludedIndices.contains(i)) {
                            selected[j] = unfiltered[i];
                            j++;
                        }
                    }
                    if (target.isRecording.get()) {
                        int sampleCount = rawInput.proximity;
                        List<Integer> influences = new ArrayList<>();
                        for (int i = 0; i < selected.length; i++) {
                            influences.add(selected[i]);
                        }

                        IntListMessage.Builder builder = IntListMessage.newBuilder()
                            .setSize(sampleCount)
                            .addAllValues(influences);
                        IntListMessage list = builder.build();
                        // The capture builder is created lazily on the first frame of a recording;
                        // toggleRecording writes and clears it on stop.
                        if (target.pendingCapture == null) {
                            target.pendingCapture = NestedIntListMessage.newBuilder();
                        }
                        target.pendingCapture.addEntries(list);
                    }
                    target.selectedIndices.set(selected);
                    // Cancelling the previous poll keeps only one pending; its step-2 handler puts
                    // selectedFiles back.
                    if (target.pollSubscription != null) {
                        target.pollSubscription.unsubscribe();
                    }
                    Clock now = Clock.now();
                    final TimeSpan sinceLastUpload =
                            new TimeSpan(target.lastUploadTime, now);
                    // Counts at most once per POLL_INTERVAL. With frames at 500, 1500 and 2100 ms
                    // after lastUploadTime, only the last one increments the counter and restarts
                    // the window.
                    if (sinceLastUpload.isAtLeast(ProtoKitUploadPresenter.POLL_INTERVAL)) {
                        // The throttle is expired so update the counter and reset the timer.
                        target.uploadCount.set(target.uploadCount.get() + 1);
                        target.lastUploadTime = now;
                    }
                    target.pollSubscription =
                            Observable2.just(1).take(50L).subscribe(
                                    new ProtoKitStepObserver(target, 2));
                    return;
                }
            case 2:
                {
                    final ProtoKitUploadPresenter target = presenter;
                    final Integer count = (Integer) data;
                    // Replaces the live frame indices with the stored file selection.
                    target.selectedIndices.set(target.selectedFiles);
                    return;
                }
            default:
                {
                    // Reached as step 3, scheduled after a successful upload.
                    final ProtoKitUploadPresenter target = presenter;
                    final Integer value = (Integer) data;
                    target.viewStates.emit(DismissUploadDialogNavigation.INSTANCE);
                    return;
                }
        }
    }

    /**
     * Ids 1, 2 and 3 select the frame, poll and post-upload handlers.
     */
    public ProtoKitStepObserver(ProtoKitUploadPresenter target, int id) {
        step = id;
        presenter = target;
    }
}
