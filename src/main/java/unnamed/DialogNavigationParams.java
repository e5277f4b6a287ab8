/*
 * Value object with an action, a trigger UUID and an optional ParcelableState listener. It is the
 * payload of dialog navigation events such as the positive click from AbilityDialogListener.
 */
package unnamed;

public final class DialogNavigationParams {
  public String action;
  public String triggerUuid;
  private ParcelableState dialogListener;

  public DialogNavigationParams() {}

  public static DialogNavigationParams create(String action,
                                              String triggerUuid, ParcelableState onClick) {
    return new DialogNavigationParams(action, triggerUuid, onClick);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DialogNavigationParams) {
      DialogNavigationParams other = (DialogNavigationParams) o;
      if (action.equals(other.action) && triggerUuid.equals(other.triggerUuid)) {
        // The listener may be null, so it is compared with a null check. action and triggerUuid,
        // which the constructor requires, are compared directly.
        if (dialogListener == null ? other.dialogListener == null
            : dialogListener.equals(other.dialogListener)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = ((action.hashCode() ^ 0xf4243) * 1000003 ^ triggerUuid.hashCode()) * 1000003;
    // A null listener contributes 0 to the hash, matching the null case in equals.
    return hash ^ (dialogListener == null ? 0 : dialogListener.hashCode());
  }

  @Override
  public final String toString() {
    String listener = String.valueOf(dialogListener);
    // String.valueOf turns a null listener into "null". The capacity adds 51 for the fixed text
    // (14, 14, 22 and 1 characters) to the three lengths.
    return new StringBuilder(action.length() + 51 + triggerUuid.length() + listener.length())
        .append("Params{action=").append(action)
        .append(", triggerUUID=").append(triggerUuid)
        .append(", dialogClickListener=").append(listener)
        .append("}").toString();
  }

  public DialogNavigationParams(String action, String triggerUuid, ParcelableState dialogListener) {
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (triggerUuid == null) {
      throw new NullPointerException("Null triggerUUID");
    }
    this.triggerUuid = triggerUuid;
    this.dialogListener = dialogListener;
  }
}
