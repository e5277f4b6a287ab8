/*
 * Tracks a TransitionState across results and forwards each result to a listener built from the
 * callback.
 */
package unnamed;

final class StateTransitionHandler2 {
  final ResultListener3 delegate;

  TransitionState state;

  public StateTransitionHandler2(
      ResultCallback callback, TransitionState state) {
    delegate = ResultListenerFactory.create(callback);
    this.state = state;
  }

  void applyTransition(ResultKey key, ResultData result) {
    TransitionState next = result.getState();
    // While onResult runs, state holds the reduced value; afterward it becomes the result's own
    // state, so the reduced value is visible only during the delegate call.
    state = TransitionReducer.apply(state, next);
    delegate.onResult(key, result);
    state = next;
  }
}
