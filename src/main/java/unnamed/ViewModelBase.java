/*
 * Default implementations of six dialog and state getters of ProtoKitViewState. Each one throws
 * UnsupportedOperationException naming getDialogType(), so a subclass must override every getter
 * its dialog type uses. getFailureState is final, so no subclass can supply it and it always
 * throws.
 */
package unnamed;

abstract class ViewModelBase extends ProtoKitViewState {

    @Override
    public DialogViewModel2 getUploadDialog() {
        throw new UnsupportedOperationException(getDialogType().toString());
    }

    @Override
    public DialogViewModel2 getUploadedDialog() {
        throw new UnsupportedOperationException(getDialogType().toString());
    }

    @Override
    public DialogViewModel2 getFailureDialog() {
        throw new UnsupportedOperationException(getDialogType().toString());
    }

    @Override
    public DialogViewModel2 getSecondFailureDialog() {
        throw new UnsupportedOperationException(getDialogType().toString());
    }

    @Override
    public TagStatusState getProgressState() {
        throw new UnsupportedOperationException(getDialogType().toString());
    }

    @Override
    public final TagStatusState getFailureState() {
        throw new UnsupportedOperationException(getDialogType().toString());
    }

    public ViewModelBase() {}
}
