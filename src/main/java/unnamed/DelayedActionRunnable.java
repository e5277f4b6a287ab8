/*
 * Writes the quick-call status text when run. Step 0, the default from the one-argument
 * constructor, copies the contact name into it, and any other step clears it. QuickCallFragment
 * hands one of each to its collapsing header transition.
 */
package unnamed;

public final class DelayedActionRunnable implements Runnable {

  public final QuickCallFragment fragment;

  private int step;

  @Override
  public final void run() {
    QuickCallFragment fragment = this.fragment;
    switch (step) {
      case 0:
        fragment.viewModel.statusText.set(fragment.viewModel.contactNameText.value);
        return;
      default:
        fragment.viewModel.statusText.set("");
        return;
    }
  }

  public DelayedActionRunnable(QuickCallFragment quickCallFragment, int i) {
    step = i;
    fragment = quickCallFragment;
  }

  public DelayedActionRunnable(QuickCallFragment quickCallFragment) {
    fragment = quickCallFragment;
  }
}
