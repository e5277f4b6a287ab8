/*
 * Wraps the confirmation DialogViewModel2 of the Lyft confirmation dialog. Equality and hash
 * delegate to it, and DialogViewModel2 defines neither, so two params are equal only when they
 * share the same view model instance.
 */
package unnamed;

public final class LyftConfirmDialogParams {
  public DialogViewModel2 confirmationDialogViewModel;

  /**
   * Leaves confirmationDialogViewModel null until it is assigned.
   */
  public LyftConfirmDialogParams() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LyftConfirmDialogParams) {
      LyftConfirmDialogParams other = (LyftConfirmDialogParams) o;
      return confirmationDialogViewModel.equals(other.confirmationDialogViewModel);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return confirmationDialogViewModel.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "LyftConfirmationDialogParams{confirmationDialogViewModel="
        + confirmationDialogViewModel + "}";
  }

  public LyftConfirmDialogParams(DialogViewModel2 confirmationDialogViewModel) {
    this.confirmationDialogViewModel = confirmationDialogViewModel;
  }
}
