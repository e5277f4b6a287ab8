/*
 * On each onAction call, reads fileNameText through BindingAdapters.getText and passes the text to
 * the presenter's recordingName, doing nothing beyond the read when no presenter is bound.
 */
package unnamed;

final class InputTextListener implements Callback2 {
    final ResourceUploadBinding owner;

    @Override
    public final void onAction() {
        String textValue = BindingAdapters.getText(owner.fileNameText);
        ProtoKitUploadPresenter protoKitUploadPresenter = owner.viewModel;
        if (protoKitUploadPresenter != null) {
            protoKitUploadPresenter.recordingName.e(textValue);
        }
    }

    public InputTextListener(ResourceUploadBinding resourceUploadBinding) {
        owner = resourceUploadBinding;
    }
}
