/*
 * Holds the interruption stream that dialog buttons emit on, plus an edge-case field.
 */
package unnamed;

public final class InterruptionState {
  public final Observable2<InterruptionEvent> interruptions = Observable2.empty();
  public final BindableField<ActionEvent> edgeCases = new BindableField<>();
}
