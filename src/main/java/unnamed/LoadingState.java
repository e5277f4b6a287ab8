/*
 * Observable title, plus a loading flag that starts as false.
 */
package unnamed;

public final class LoadingState {
  public final ObservableField<String> title = new ObservableField<String>();
  public final ObservableBoolean loading = new ObservableBoolean(false);
}
