/*
 * Ignores the event value and asks the view model to play the pattern after this index.
 * playPattern wraps the index by list size, so the patterns keep cycling.
 */
package unnamed;

import java.util.ArrayList;

public final class NextPatternCallback implements EventListener {
  public final TutorialViewModel viewModel;
  public final ArrayList<LedPattern> patterns;
  public final int index;

  public NextPatternCallback(
      TutorialViewModel viewModel, ArrayList<LedPattern> patterns, int index) {
    this.viewModel = viewModel;
    this.patterns = patterns;
    this.index = index;
  }

  @Override
  public final void accept(Object p1) {
    viewModel.playPattern(patterns, index + 1);
  }
}
