/*
 * Observer that casts each value it receives to Boolean and then sets the PairViewModel's loading
 * flag to true.
 */
package unnamed;

public final class EnabledObserver extends CompletionIgnoringObserver {
  final PairViewModel viewModel;

  public EnabledObserver(PairViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onNext(Object event) {
    Boolean isEnabled = (Boolean) event;
    ObservableFlag enabled = viewModel.loading;
    enabled.e(true);
  }
}
