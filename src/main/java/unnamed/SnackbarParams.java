/*
 * Value object holding a snackbar's message and action text. PhotoDeletePresenter builds it
 * through create, with a plural message and the undo label.
 */
package unnamed;

public final class SnackbarParams {
  public String message;
  public String actionText;

  /**
   * A null message is rejected before a null actionText is checked, so when both are null the
   * message is the one reported.
   */
  public SnackbarParams(String message, String actionText) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (actionText == null) {
      throw new NullPointerException("Null actionText");
    }
    this.actionText = actionText;
  }

  static SnackbarParams create(String message, String actionText) {
    return new SnackbarParams(message, actionText);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SnackbarParams) {
      SnackbarParams other = (SnackbarParams) o;
      if (message.equals(other.message) && actionText.equals(other.actionText)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes message and then actionText by multiply and XOR, so the two fields swapped usually
    // hash differently.
    return (message.hashCode() ^ 0xf4243) * 1000003 ^ actionText.hashCode();
  }

  @Override
  public final String toString() {
    return "Params{message=" + message + ", actionText=" + actionText + "}";
  }

  /**
   * Leaves both fields null.
   */
  public SnackbarParams() {}
}
