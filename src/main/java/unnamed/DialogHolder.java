package unnamed;

/**
 * Wraps the dialog so DialogLinkMovementMethod can refer to it and clear it.
 */
public final class DialogHolder {
  public final SkinnedDialog dialog;

  public DialogHolder(SkinnedDialog dialog) {
    this.dialog = dialog;
  }
}
