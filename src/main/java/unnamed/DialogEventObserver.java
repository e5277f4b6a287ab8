/*
 * Turns each dialog state emitted for the touch recorder screen into an action on
 * TouchRecorderFragment. The action is one of closing the screen, showing an upload, uploaded,
 * share or failure dialog, or dismissing the fragment's tracked dialog. The dialog buttons are
 * RecorderDialogClickListener instances, and each one's mode picks what it does.
 */
package unnamed;

public final class DialogEventObserver implements EventListener {
    public final TouchRecorderFragment fragment;

    public DialogEventObserver(TouchRecorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        TouchRecorderFragment recorderFragment = this.fragment;
        ProtoKitViewState state = (ProtoKitViewState) obj;
        ProtoKitDialogEvent backEvent = ProtoKitDialogEvent.BACK;
        // Branches on the enum position, so the case numbers follow the declaration order of the
        // dialog type values.
        switch (state.getDialogType().ordinal()) {
            case 0:
                recorderFragment.getActivity().finish();
                // Called right after finish so the closing screen slides out at the bottom.
                recorderFragment.getActivity().overridePendingTransition(R.anim.hold_still, R.anim.slide_out_bottom);
                return;
            case 1: {
                DialogViewModel2 dialogViewModel = state.getUploadDialog();
                // Mode 1 deletes the saved recording and resets the recorder state.
                SkinnedDialog dialog = DialogHelper.createDialog(recorderFragment.getContext(), dialogViewModel, new RecorderDialogClickListener(recorderFragment, 1), SkinnedDialog.defaultListener, false);
                dialog.show();
                return;
            }
            case 2: {
                DialogViewModel2 dialogViewModel2 = state.getUploadedDialog();
                SkinnedDialog dialog2 = DialogHelper.createDialog(recorderFragment.getContext(), dialogViewModel2, SkinnedDialog.defaultListener, null, false);
                dialog2.show();
                return;
            }
            case 3:
                recorderFragment.showShareDialog(state.getProgressState());
                return;
            case 4:
                recorderFragment.showShareDialog(state.getFailureState());
                return;
            case 5:
                // With no tracked dialog, or one already hidden, the reference is left as it is.
                if (recorderFragment.dialog == null || !recorderFragment.dialog.isShowing()) {
                    return;
                }
                recorderFragment.dialog.dismiss();
                recorderFragment.dialog = null;
                return;
            case 6: {
                DialogViewModel2 dialogViewModel3 = state.getFailureDialog();
                // Mode 0 retries the upload of the selected file; mode 2 deletes that file and
                // resets the upload.
                SkinnedDialog dialog3 = DialogHelper.createDialog(recorderFragment.getContext(), dialogViewModel3, new RecorderDialogClickListener(recorderFragment), new RecorderDialogClickListener(recorderFragment, 2), false);
                dialog3.show();
                return;
            }
            case 7: {
                DialogViewModel2 dialogViewModel4 = state.getSecondFailureDialog();
                // Mode 3 retries like mode 0. Mode 4 falls to the default branch, which only
                // resets the upload and keeps the file.
                SkinnedDialog dialog4 = DialogHelper.createDialog(recorderFragment.getContext(), dialogViewModel4, new RecorderDialogClickListener(recorderFragment, 3), new RecorderDialogClickListener(recorderFragment, 4), false);
                dialog4.show();
                return;
            }
            default:
                return;
        }
    }
}
