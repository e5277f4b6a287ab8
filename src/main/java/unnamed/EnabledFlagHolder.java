package unnamed;

/** Holds a flag that starts out enabled. */
public final class EnabledFlagHolder {

  public EnabledFlagHolder() {}

  /**
   * Created enabled; nothing in this class clears it.
   */
  public final ObservableFlag enabledFlag = new ObservableFlag(true);
}
