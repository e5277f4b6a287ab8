/*
 * Feeds a product onboarding LinkResponse into a PairViewModel. It uses the pair tag's title,
 * description and animation when present, and a raw animation resource otherwise. Any load failure
 * is wrapped before it is emitted on the view model's errors stream.
 */
package unnamed;

public final class ProductOnboardingObserver extends CompletionIgnoringObserver {
  final PairViewModel viewModel;

  public ProductOnboardingObserver(PairViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onError(Throwable throwable) {
    Exception exception = new Exception("Failed to load product onboarding", throwable);
    viewModel.errors.emit(exception);
  }

  @Override
  public final void onNext(Object o) {
    LinkResponse linkResponse = (LinkResponse) o;

    if (linkResponse != null && linkResponse.getPairTag() != null) {
      viewModel.title.e(linkResponse.getPairTag().getTitle());
      viewModel.description.e(linkResponse.getPairTag().getDescription());

      String animationUrl =
          linkResponse.getPairTag().getAnimation();
      viewModel.animation.e(animationUrl);
    } else {
      // The fallback stores the raw animation resource id in progressVisibility and leaves title
      // and description at their constructor defaults.
      viewModel.progressVisibility.e(R.raw.pair_tag_animation);
    }
  }
}
