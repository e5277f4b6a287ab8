package unnamed;

/**
 * All three flags start false.
 */
public final class AssistantUiState {
  public final bj isVisible = new bj(false);
  public final bj isEnabled = new bj(false);
  public final ObservableString<String> title = new ObservableString<>();
  public final bj isSelected = new bj(false);
}
