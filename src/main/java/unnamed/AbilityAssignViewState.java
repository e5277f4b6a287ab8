/*
 * Holds observable fields for an assignment screen's title, icon, visibility, texts, selected item
 * and progress. Each field is created without an initial value, and nothing in this class updates
 * them or links them to one another.
 */
package unnamed;

public final class AbilityAssignViewState {
  public final ObservableField<String> title = new ObservableField<String>();
  public final ObservableField<Integer> iconResource = new ObservableField<Integer>();
  public final ObservableField<Boolean> isVisible = new ObservableField<Boolean>();
  public final ObservableField<String> subtitle = new ObservableField<String>();
  public final ObservableField<String> message = new ObservableField<String>();
  public final ObservableField<String> buttonText = new ObservableField<String>();
  public final ObservableField<ParcelableState> selectedItem = new ObservableField<ParcelableState>();
  public final ObservableField<Integer> progressValue = new ObservableField<Integer>();
  public final ObservableField<Integer> maxProgress = new ObservableField<Integer>();
}
