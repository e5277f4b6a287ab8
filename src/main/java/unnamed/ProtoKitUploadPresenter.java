/*
 * Runs the ProtoKit recording and upload screen. It streams raw frames from the active gear,
 * records them into a binary capture file during a countdown, and uploads saved files.
 * onGearChanged subscribes a step-1 ProtoKitStepObserver to the gear's raw data. toggleRecording
 * starts or stops a recording, its color animation and the CountdownSubscriber, and startUpload
 * shows the upload dialog and hands the result to a step-0 observer. Those observers and the
 * countdown reach back into the public fields here, so uploadStep, pendingCapture, the
 * subscriptions and progressState are shared state. View navigation goes out through viewStates.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ProtoKitUploadPresenter
        implements ValueAnimator.AnimatorUpdateListener,
                GearConnectionListener,
                UploadListener {

    /**
     * Minimum gap between increments of uploadCount in the frame handler.
     */
    @VisibleForTesting
    public static final TimeSpan POLL_INTERVAL = TimeSpan.ofMillis(2000L);

    public static final String TAG = ProtoKitUploadPresenter.class.getSimpleName();

    /**
     * Upload attempt counter: startUpload raises it and resetUpload zeroes it, and its value picks
     * the failure dialog.
     */
    public int uploadStep;

    /**
     * Recordings are written under this directory, while countFiles counts PROTOKIT_FILES_PATH;
     * both sit inside the app files directory.
     */
    @VisibleForTesting public static final String TEMP_FILES_PATH = File.separator + "tempprotoKitFiles" + File.separator;
    public static final String PROTOKIT_FILES_PATH = File.separator + "protoKitFiles" + File.separator;

    public final Observable2<ProtoKitViewState> viewStates;
    public final ObservableField<Boolean> isRecording = new BindableField<>(false);
    public final ObservableField<Boolean> isSaved = new BindableField<>(false);
    public final ObservableField<String> recordingName = new BindableField<>();
    public final ObservableField<String> fileName = new BindableField<>();
    public final ObservableField<String> elapsedText = new BindableField<>();
    public final ObservableField<Integer> uploadCount = new BindableField<>(0);
    public final ObservableField<int[]> selectedIndices = new BindableField<>();
    public final ObservableInt fileCountRelay = new ObservableInt();
    public final ObservableField<Integer> animationProgress = new BindableField<>();

    public final ResourceProvider resources;
    public final FileUploadManager fileUploader;
    public final PreferencesStore userSession;
    public final GearManager gearStore;
    public final AppInfoProvider gearRules;
    public final AbilityRegistry tagSession;
    public int[] selectedFiles;
    public ArrayList<Integer> excludedIndices;
    public @Nullable Subscription connectionSubscription;
    /**
     * Starts at construction, so the first increment needs POLL_INTERVAL to pass after that.
     */
    public Clock lastUploadTime = Clock.now();
    private @Nullable ValueAnimator colorAnimator;
    public @Nullable Subscription pollSubscription;
    public @Nullable Subscription delaySubscription;
    private @Nullable Subscription countdownSubscription;
    /**
     * Holds the frames of the recording in progress; null when nothing has been captured yet.
     */
    public @Nullable NestedIntListMessage.Builder pendingCapture;
    public @Nullable File selectedFile;
    /**
     * Replaced by startUpload and read by the step-0 observer when the upload succeeds.
     */
    public TagStatusState progressState;

    public ProtoKitUploadPresenter(
        GearManager gearStore,
        PreferencesStore userSession,
        AppInfoProvider gearRules,
        AbilityRegistry tagSession,
        ResourceProvider resources,
        FileUploadManager fileUploader) {
        this.viewStates = Observable2.empty();
        this.uploadStep = 0;

        this.gearStore = gearStore;
        this.userSession = userSession;
        this.gearRules = gearRules;
        this.tagSession = tagSession;
        this.resources = resources;
        this.fileUploader = fileUploader;
    }

    @Override
    public final void onGearChanged(GearItem gear, boolean attached) {
        if (attached) {
            final String activeUserSerial = gear.garment.getSerialNumber();
            // Only the gear whose serial matches the stored active serial, and only in state 1,
            // gets a raw-data stream.
            if (Objects2.areEqual(activeUserSerial, userSession.getActiveGearSerialNumber())) {
                if (gear.getState() == 1) {
                    // Any earlier stream is dropped first so frames are not handled twice; a
                    // blocked product is then left with no stream at all.
                    if (this.connectionSubscription != null) {
                        this.connectionSubscription.unsubscribe();
                    }
                    if (!AppInfoProvider.isBlocked(gear.garment.getProductId(), gear.garment.getVendorId())) {
                        this.connectionSubscription =
                            gear.device.getRawData().subscribeOn(AppSchedulers.EXECUTOR)
                                                                      .subscribe(
                                                                          new ProtoKitStepObserver(
                                                                              this, 1));
                    }
                }
            }
        }
    }

    @Override
    public final void onUploadComplete(String serialNumber, boolean isGoodUpload) {
        fileCountRelay.set(countFiles());
    }

    public final int countFiles() {
        int count = 0;
        // Counts entries of the permanent files directory; a missing directory counts as 0.
        final File fileDirectory = new File(resources.getFilesDir(), PROTOKIT_FILES_PATH);
        if (fileDirectory.exists()) {
            File[] files = fileDirectory.listFiles();
            count = files.length;
        }
        return count;
    }

    public final void cancelCountdown() {
        if (this.countdownSubscription != null) {
            this.countdownSubscription.unsubscribe();
        }
    }

    public final void stopAnimation() {
        if (this.colorAnimator != null) {
            // Listeners are removed before end() so the jump to the final color is not pushed to
            // animationProgress.
            this.colorAnimator.removeAllUpdateListeners();
            this.colorAnimator.end();
        }
    }

    public final void toggleRecording() {
        // The recording flag decides the direction: true stops and saves, false starts.
        if (this.isRecording.get()) {
            this.cancelCountdown();
            this.isRecording.set(false);
            // With no frames captured there is nothing to save, so only the indicator text is
            // reset.
            if (this.pendingCapture == null) {
                this.elapsedText.set(resources.getString(R.string.protokit_indicator_default_text));
            } else {
                boolean writeSuccess;
                CompositeMessage compositeMessage =
                    CompositeMessage.newBuilder()
                                    .setPayload(this.pendingCapture.build())
                                    .build();
                ObservableField<Boolean> writeStatus = this.isSaved;
                try {
                        File directory = new File(this.resources.getFilesDir(), TEMP_FILES_PATH);
                        // mkdir reports false when the directory already exists, which does not
                        // stop the write.
                        directory.mkdir();
                        File file = new File(directory.getPath(), this.fileName.get());
                        file.createNewFile();
                        // try-with-resources closes the stream even if writeTo throws; the
                        // IOException then sets isSaved to false.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            compositeMessage.writeTo(fileOutputStream);
                        }
                        writeSuccess = true;
                } catch (IOException exception) {
                        writeSuccess = false;
                }
                writeStatus.set(writeSuccess);
                // Cleared whether or not the write succeeded, so the next recording starts with a
                // fresh builder.
                this.pendingCapture = null;
            }
            this.stopAnimation();
        } else {
            // Cycles between the two colors every 1200 ms without end, pushing each frame to
            // onAnimationUpdate.
            this.colorAnimator =
                    ValueAnimator.ofObject(
                            new ArgbEvaluator(),
                            this.resources.getColor(R.color.essential_dark_2),
                            this.resources.getColor(R.color.selected_button_state));
            this.colorAnimator.setDuration(1200L);
            this.colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
            this.colorAnimator.addUpdateListener(this);
            this.colorAnimator.start();
            // The file name is the recording name plus whole seconds of the clock: "walk" at
            // 125000 ms gives "walk-125.bin".
            this.fileName.set(
                    recordingName.get()
                            + "-"
                            + Clock.now().millis / 1000L
                            + ".bin");
            this.isRecording.set(true);
            Observable2<Long> countdownSource = Observable2.just(1L);
            // The CountdownSubscriber updates elapsedText on each tick and calls back into
            // toggleRecording when it completes, which then takes the stop path.
            this.countdownSubscription =
                new Observable2<>(new SourceOnSubscribe(countdownSource, 1))
                              .subscribe(new CountdownSubscriber(this));
        }
    }

    public final void resetUpload() {
        // Clears every per-upload value, including the attempt counter, and refreshes the file
        // count.
        this.uploadStep = 0;
        this.fileName.set("");
        this.isSaved.set(false);
        this.elapsedText.set(resources.getString(R.string.protokit_indicator_default_text));
        this.selectedFile = null;
        fileCountRelay.set(countFiles());
    }

    @VisibleForTesting
    public final void updateCountdownText(long millisUntilFinished) {
        // Minutes are taken modulo 60, so hours drop out: 3725000 ms is 62 min and 3725 s, shown
        // as "02:05".
        this.elapsedText.set(
                String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                % TimeUnit.MINUTES.toSeconds(1)));
    }

    public final void startUpload(File selectedFile) {
        final String uploadingMessage = this.resources.getString(R.string.protokit_status_uploading);
        TagStatusState progressState = new TagStatusState();
        progressState.name.set(uploadingMessage);
        progressState.busy.set(false);
        progressState.enabled.set(true);
        this.progressState = progressState;
        this.viewStates.emit(new ShowUploadDialogNavigation(progressState));
        // Incremented before subscribing so the result handler sees this attempt's number.
        this.uploadStep++;
        this.selectedFile = selectedFile;
        this.fileUploader.uploadFile(selectedFile).subscribe(new ProtoKitStepObserver(this));
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // ArgbEvaluator yields a packed ARGB Integer, unboxed here.
        animationProgress.set((int) animation.getAnimatedValue());
    }
}
