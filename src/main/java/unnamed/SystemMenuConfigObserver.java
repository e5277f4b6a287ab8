/*
 * Feeds a system menu config into a PairViewModel. It uses the add-tag pair animation when that
 * whole path is present and a raw animation resource otherwise. Load failures are wrapped and
 * emitted on the errors stream.
 */
package unnamed;

public final class SystemMenuConfigObserver extends CompletionIgnoringObserver {
  final PairViewModel viewModel;

  public SystemMenuConfigObserver(PairViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onError(Throwable throwable) {
    Exception exception = new Exception("Failed to load system menu config", throwable);
    viewModel.errors.emit(exception);
  }

  @Override
  public final void onNext(Object o) {
    SystemMenuResponse systemMenuResponse = (SystemMenuResponse) o;

    // A null anywhere along the response, add tag or pair tag takes the fallback branch instead of
    // throwing.
    if (systemMenuResponse != null
        && systemMenuResponse.getAddTag() != null
        && systemMenuResponse.getAddTag().getPairTag() != null) {
      String animationUrl =
          systemMenuResponse.getAddTag().getPairTag().getAnimation();
      viewModel.animation.e(animationUrl);
    } else {
      viewModel.progressVisibility.e(R.raw.system_menu_pair_animation);
    }
  }
}
