/*
 * Copies the count held by the owner's topCard into the presenter's fileCountRelay each time
 * onAction runs.
 */
package unnamed;

final class ChartUpdateTask extends PropertyChangedInverseListener {
    final ResourceUploadBinding owner;

    public ChartUpdateTask(ResourceUploadBinding resourceUploadBinding) {
        super(72);
        this.owner = resourceUploadBinding;
    }

    @Override
    public final void onAction() {
        ObservableInt observableInt = owner.topCard.count;
        ProtoKitUploadPresenter protoKitUploadPresenter = owner.viewModel;
        // Without a presenter nothing is passed on; the count is still read first, so topCard must
        // be non-null.
        if (protoKitUploadPresenter != null) {
            protoKitUploadPresenter.fileCountRelay.e(observableInt.a);
        }
    }
}
