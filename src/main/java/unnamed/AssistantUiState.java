/*
 * Groups the observable UI properties of an assistant entry; the visible, enabled and selected
 * flags are created with false.
 */
package unnamed;

public final class AssistantUiState {
  public final ObservableFlag isVisible = new ObservableFlag(false);
  public final ObservableFlag isEnabled = new ObservableFlag(false);
  public final ObservableString<String> title = new ObservableString<>();
  public final ObservableFlag isSelected = new ObservableFlag(false);
}
