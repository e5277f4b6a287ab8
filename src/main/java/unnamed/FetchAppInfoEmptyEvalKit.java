/*
 * EMPTY_EVAL_KIT response variant holding one String, which is returned by getStatus() and drives
 * equals, hashCode and toString.
 */
package unnamed;

final class FetchAppInfoEmptyEvalKit extends AbstractFetchAppInfoResponse {
  private final String emptyEvalKit;

  @Override
  public final EvalKitResult getResult() {
    return EvalKitResult.EMPTY_EVAL_KIT;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof EvalKitResponse)) {
      EvalKitResponse fetchAppInfoResponse = (EvalKitResponse) o;
      // getResult() is checked first, so getStatus() runs only on an empty-eval-kit response; the
      // abstract base makes getStatus() throw for the other kinds.
      if ((EvalKitResult.EMPTY_EVAL_KIT == fetchAppInfoResponse.getResult())
              && (emptyEvalKit.equals(fetchAppInfoResponse.getStatus()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.emptyEvalKit.hashCode();
  }

  @Override
  public final String toString() {
    String str = this.emptyEvalKit;

    // 35 is the fixed text: 34 for the prefix and 1 for the brace. The field is used as is, so it
    // must be non-null here and in equals and hashCode.
    StringBuilder localStringBuilder = new StringBuilder(35 + str.length());

    localStringBuilder.append("FetchAppInfoResponse{emptyEvalKit=");
    localStringBuilder.append(str);
    localStringBuilder.append("}");

    return localStringBuilder.toString();
  }

  public FetchAppInfoEmptyEvalKit(String emptyEvalKit) {
    this.emptyEvalKit = emptyEvalKit;
  }

  @Override
  public final String getStatus() {
    return this.emptyEvalKit;
  }
}
