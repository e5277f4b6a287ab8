package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.io.File;

public final class RecorderDialogClickListener implements View.OnClickListener {
    private int mode;
    public final TouchRecorderFragment fragment;

    public RecorderDialogClickListener(TouchRecorderFragment fragment) {
        this.fragment = fragment;
    }

    public RecorderDialogClickListener(TouchRecorderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 and 3 upload the recording. Mode 1 discards the saved file. Mode 2 deletes the
        // recording and resets. Any other mode only resets.
        switch (this.mode) {
            case 0: {
                ProtoKitUploadPresenter presenter = this.fragment.presenter;
                presenter.upload(presenter.recordingFile);
                return;
            }
            case 1: {
                // Deletes the saved recording and resets the upload state.
                ProtoKitUploadPresenter presenter = this.fragment.presenter;
                // An empty file name means no file is built, and nothing is deleted.
                File file = TextUtils.isEmpty(presenter.fileName.value) ? null : new File(presenter.environment.getOutputDirectory().getAbsolutePath() + ProtoKitUploadPresenter.PATH_SEPARATOR + presenter.fileName.value);
                if (file != null && file.exists()) {
                    file.delete();
                }
                presenter.hasRecording.set(false);
                presenter.fileName.set("");
                presenter.statusText.set(presenter.environment.getString(2131887583));
                // Recomputed after the other fields are cleared so the upload state reflects them.
                presenter.uploadState.set(presenter.computeUploadState());
                return;
            }
            case 2: {
                ProtoKitUploadPresenter presenter = this.fragment.presenter;
                // Unlike the default branch, the recording file is deleted before the reset.
                presenter.recordingFile.delete();
                presenter.reset();
                return;
            }
            case 3: {
                ProtoKitUploadPresenter presenter = this.fragment.presenter;
                presenter.upload(presenter.recordingFile);
                return;
            }
            default:
                this.fragment.presenter.reset();
                return;
        }
    }
}
