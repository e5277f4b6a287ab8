/*
 * Bundles a dialog view model with the click listeners for its positive and negative buttons, so
 * that one ShowConfirmationDialogAction can carry a whole confirmation dialog. RideShareViewModel
 * fills it through create. The negative listener may be null, as in the one-button assign error
 * dialog, and equals, hashCode and toString all accept null listeners. The view model, however, is
 * dereferenced by equals and hashCode, so it must be non-null before either of them is called.
 */
package unnamed;

import android.view.View;

/**
 * Value object to carry confirmation data
 */
public final class ConfirmationDialogParams {
  public DialogViewModel2 confirmationDialogViewModel;
  public View.OnClickListener positiveOnClickListener;
  public View.OnClickListener negativeOnClickListener;

  public ConfirmationDialogParams() {}

  static ConfirmationDialogParams create(DialogViewModel2 confirmationDialogViewModel,
      View.OnClickListener positiveOnClickListener,
      View.OnClickListener negativeOnClickListener) {
    return new ConfirmationDialogParams(
        confirmationDialogViewModel, positiveOnClickListener, negativeOnClickListener);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfirmationDialogParams) {
      ConfirmationDialogParams other = (ConfirmationDialogParams) o;
      // Listeners are compared with their own equals, so two params holding different listener
      // objects count as unequal unless those listener classes define equality.
      if (confirmationDialogViewModel.equals(other.confirmationDialogViewModel)) {
        View.OnClickListener positive = this.positiveOnClickListener;
        if (positive == null
            ? other.positiveOnClickListener == null
            : positive.equals(other.positiveOnClickListener)) {
          View.OnClickListener negative = this.negativeOnClickListener;
          View.OnClickListener otherNegative = other.negativeOnClickListener;
          if (negative == null ? otherNegative == null : negative.equals(otherNegative)) {
            return true;
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = (confirmationDialogViewModel.hashCode() ^ 0xf4243) * 1000003;
    View.OnClickListener positive = this.positiveOnClickListener;
    // Same order as equals: view model first, then the positive listener, then the negative one,
    // with a null listener counting as 0.
    int hash1 = (hash ^ (positive == null ? 0 : positive.hashCode())) * 1000003;
    View.OnClickListener negative = this.negativeOnClickListener;
    return hash1 ^ (negative != null ? negative.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String viewModelText = String.valueOf(confirmationDialogViewModel);
    String positiveText = String.valueOf(positiveOnClickListener);
    String negativeText = String.valueOf(negativeOnClickListener);
    int viewModelLength = String.valueOf(viewModelText).length();
    int positiveLength = String.valueOf(positiveText).length();
    int negativeLength = String.valueOf(negativeText).length();
    // Capacity 106 is 53 + 26 + 26 + 1 characters of literal text; String.valueOf turns null parts
    // into "null", and that text is counted too.
    return new StringBuilder(viewModelLength + 106 + positiveLength + negativeLength)
        .append("ConfirmationDialogParams{confirmationDialogViewModel=").append(viewModelText)
        .append(", positiveOnClickListener=").append(positiveText)
        .append(", negativeOnClickListener=").append(negativeText)
        .append("}").toString();
  }

  public ConfirmationDialogParams(DialogViewModel2 confirmationDialogViewModel,
      View.OnClickListener positiveOnClickListener,
      View.OnClickListener negativeOnClickListener) {
    this.confirmationDialogViewModel = confirmationDialogViewModel;
    this.positiveOnClickListener = positiveOnClickListener;
    this.negativeOnClickListener = negativeOnClickListener;
  }
}
