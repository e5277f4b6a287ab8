/*
 * Holds the message of a notification dialog as a non-null CharSequence. create is a static
 * shortcut for the checking constructor.
 */
package unnamed;

public final class NotificationDialogParams {
  public CharSequence message;

  public NotificationDialogParams(CharSequence message) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  static NotificationDialogParams create(CharSequence message) {
    return new NotificationDialogParams(message);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationDialogParams) {
      NotificationDialogParams other = (NotificationDialogParams) o;
      // Delegates to the message's own equals. A String equals only another String with the same
      // characters, so a String and a different CharSequence type with the same text compare
      // unequal.
      return message.equals(other.message);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return message.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "NotificationDialogParams{message=" + message + "}";
  }

  /**
   * Leaves message null, skipping the other constructor's null check.
   */
  public NotificationDialogParams() {}
}
