package unnamed;

/**
 * bindData runs on both paths; an error binds an empty address.
 */
final class TileStateSubscriber extends CompletionIgnoringObserver {
    final AlwaysTogetherPresenter viewModel;

    @Override
    public void onNext(Object value) {
        // The value must be an PlaceAddress, or the cast throws.
        viewModel.bindData((PlaceAddress) value);
    }

    @Override
    public void onError(Throwable arg1) {
        viewModel.bindData(new PlaceAddress(""));
    }

    TileStateSubscriber(AlwaysTogetherPresenter viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
