/*
 * Feeds a LinkResponse into the garment scan view model. When the response or its tag-found info
 * is missing, it sets count to the large scan animation drawable; otherwise it sets subtitle to
 * that info's animation. Errors are wrapped with a message and emitted on the model's errors
 * stream.
 */
package unnamed;

/**
 * Subscriber that listens for product onboarding.
 */
public final class ProductOnboardingSubscriber extends CompletionIgnoringObserver {
    @Override
    public final void onError(Throwable t) {
      owner.errors.emit(new Exception("Failed to load product onboarding", t));
    }
    @Override
    public final void onNext(Object x) {
      LinkResponse response = (LinkResponse) x;
      GarmentScanViewModel viewModel = owner;
      // The response is checked for null before getTagFound is called, so a null item reaches the
      // fallback branch instead of throwing.
      TagFoundInfo info = response == null ? null : response.getTagFound();
          if (response == null || info == null) {
              viewModel.count.set(R.drawable.scan_screen_vector_animation_large);
          } else {
              viewModel.subtitle.set(info.getAnimation());
          }
    }
    final GarmentScanViewModel owner;
    public ProductOnboardingSubscriber(GarmentScanViewModel viewModel) {
          super();
      owner = viewModel;
    }
  }
