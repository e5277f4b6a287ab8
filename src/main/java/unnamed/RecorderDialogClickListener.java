/*
 * Handles the buttons of the recorder's dialogs by acting on the fragment's
 * ProtoKitUploadPresenter, according to a mode fixed at construction. Modes 0 and 3 retry the
 * upload of the selected file. Mode 1 discards the saved recording, and mode 2 deletes the
 * selected file and resets. Any other mode only resets the upload.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.io.File;

public final class RecorderDialogClickListener implements View.OnClickListener {
    /**
     * Left at 0 by the one-argument constructor.
     */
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
        switch (this.mode) {
            case 0: {
                ProtoKitUploadPresenter presenter = this.fragment.viewModel;
                presenter.startUpload(presenter.selectedFile);
                return;
            }
            case 1: {
                // Deletes the saved recording and resets the upload state.
                ProtoKitUploadPresenter presenter = this.fragment.viewModel;
                // With an empty file name no path is built, so nothing is deleted, but the state
                // below is still reset. Otherwise the path is the files directory followed by
                // TEMP_FILES_PATH and the name.
                File file = TextUtils.isEmpty(presenter.fileName.value) ? null : new File(presenter.resources.getFilesDir().getAbsolutePath() + ProtoKitUploadPresenter.TEMP_FILES_PATH + presenter.fileName.value);
                if (file != null && file.exists()) {
                    file.delete();
                }
                presenter.isSaved.set(false);
                presenter.fileName.set("");
                presenter.elapsedText.set(presenter.resources.getString(R.string.recorder_elapsed_start));
                // Recounted after the delete so the count excludes the discarded file.
                presenter.fileCountRelay.set(presenter.countFiles());
                return;
            }
            case 2: {
                ProtoKitUploadPresenter presenter = this.fragment.viewModel;
                presenter.selectedFile.delete();
                presenter.resetUpload();
                return;
            }
            case 3: {
                ProtoKitUploadPresenter presenter = this.fragment.viewModel;
                presenter.startUpload(presenter.selectedFile);
                return;
            }
            default:
                this.fragment.viewModel.resetUpload();
                return;
        }
    }
}
