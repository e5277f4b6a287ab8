/*
 * Ignores the event value and copies the view model's current tutorialIndex into its patternIndex.
 */
package unnamed;

public final class ResetProgressCallback implements EventListener {
  public final TutorialViewModel viewModel;

  public ResetProgressCallback(TutorialViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object p1) {
    viewModel.patternIndex.set(viewModel.tutorialIndex.value);
  }
}
