package unnamed;

/** Contains a result plus a flag. */
public final class ResultWithFlag {
  public final CapturedImage result;
  public final boolean flag;

  /**
   * Neither argument is checked, so each field holds exactly what was passed, null included.
   */
  public ResultWithFlag(CapturedImage result, boolean flag) {
    this.result = result;
    this.flag = flag;
  }
}
