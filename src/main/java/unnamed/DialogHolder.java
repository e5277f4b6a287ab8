package unnamed;

/**
 * Wraps the dialog so DialogLinkMovementMethod can refer to it and clear it.
 */
public final class DialogHolder {
  public final SkinnedDialog dialog;
  /** The card binding that the dialog shows, where it shows one; its title is announced. */
  public PlanCardBinding binding;

  public DialogHolder(SkinnedDialog dialog) {
    this.dialog = dialog;
  }
}
