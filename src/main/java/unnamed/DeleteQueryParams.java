/*
 * Pairs a DialogViewModel2 with the click listener for its positive button, as the payload of a
 * delete-query navigation.
 */
package unnamed;

import android.view.View;

public final class DeleteQueryParams {

  public DialogViewModel2 alertDialogViewModel;

  public View.OnClickListener positiveListener;

  public DeleteQueryParams() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteQueryParams) {
      DeleteQueryParams other = (DeleteQueryParams) o;
      // Both fields must be non-null here and in hashCode. Listener equality is the listener's own
      // equals, which for a class that does not override it means the same instance.
      if (alertDialogViewModel.equals(other.alertDialogViewModel)
          && positiveListener.equals(other.positiveListener)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (alertDialogViewModel.hashCode() ^ 0xf4243) * 1000003 ^ positiveListener.hashCode();
  }

  @Override
  public final String toString() {
    return "DeleteQueryParams{alertDialogViewModel=" + alertDialogViewModel
        + ", positiveListener=" + positiveListener + "}";
  }

  public DeleteQueryParams(DialogViewModel2 alertDialogViewModel,
    View.OnClickListener positiveListener) {
    this.alertDialogViewModel = alertDialogViewModel;
    this.positiveListener = positiveListener;
  }
}
