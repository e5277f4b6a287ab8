package unnamed;

/**
 * bindData runs on both paths; an error binds an empty address.
 */
final class TileStateSubscriber extends SimpleSubscriber {
    final GarmentDetailViewModel viewModel;

    @Override
    public void onNext(Object value) {
        // The value must be an AlwaysTogetherAddress, or the cast throws.
        viewModel.bindData((AlwaysTogetherAddress) value);
    }

    @Override
    public void onError(Throwable arg1) {
        viewModel.bindData(new AlwaysTogetherAddress(""));
    }

    TileStateSubscriber(GarmentDetailViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
