package unnamed;

final class InputTextListener implements bd {
    final ResourceUploadBinding owner;

    @Override
    public final void b() {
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
