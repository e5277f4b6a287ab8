/*
 * FAIL response variant carrying a String message. The message is exposed only through
 * getMessage() and is the sole basis of equality.
 */
package unnamed;

public final class FetchAppInfoFail extends AbstractFetchAppInfoResponse {
  private final String fail;

  @Override
  public final EvalKitResult getResult() {
    return EvalKitResult.FAIL;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof EvalKitResponse)) {
      EvalKitResponse abstractFetchAppInfoResponse = (EvalKitResponse) o;
      // The result is matched before getMessage() is called, because that getter throws from the
      // abstract base on non-FAIL responses.
      if ((EvalKitResult.FAIL == abstractFetchAppInfoResponse.getResult())
              && (fail.equals(abstractFetchAppInfoResponse.getMessage()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return fail.hashCode();
  }

  @Override
  public final String toString() {
    String str = fail;

    // 27 is the 26-character prefix plus the closing brace. A null message throws on length()
    // here.
    StringBuilder localStringBuilder = new StringBuilder(27 + str.length());

    localStringBuilder.append("FetchAppInfoResponse{fail=");
    localStringBuilder.append(str);
    localStringBuilder.append("}");

    return localStringBuilder.toString();
  }

  public FetchAppInfoFail(String fail) {
    this.fail = fail;
  }

  @Override
  public final String getMessage() {
    return fail;
  }
}
