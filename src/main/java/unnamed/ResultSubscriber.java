/*
 * Forwards the geocode started by AlwaysTogetherViewModel.refresh to updateDetails. On error it
 * passes a PlaceAddress built from an empty string so the view still updates; completion is
 * ignored.
 */
package unnamed;

final class ResultSubscriber extends CompletionIgnoringObserver<PlaceAddress> {

        final AlwaysTogetherViewModel viewModel;

        public ResultSubscriber(AlwaysTogetherViewModel viewModel) {
          this.viewModel = viewModel;
        }

        @Override
        public void onError(Throwable e) {
          viewModel.updateDetails(new PlaceAddress(""));
        }

        @Override
        public void onNext(PlaceAddress address) {
          viewModel.updateDetails(address);
        }
    }
