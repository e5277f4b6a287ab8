/*
 * SUCCESS response variant wrapping a VersionInfo, which is returned by getResponse() and is the
 * sole basis of equality.
 */
package unnamed;

final class FetchAppInfoSuccess extends AbstractFetchAppInfoResponse {
  private final VersionInfo success;

  @Override
  public final EvalKitResult getResult() {
    return EvalKitResult.SUCCESS;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof EvalKitResponse)) {
      EvalKitResponse abstractFetchAppInfoResponse = (EvalKitResponse) o;
      // The result is checked before getResponse() so the throwing base getter is never reached on
      // FAIL or EMPTY_EVAL_KIT responses.
      if ((EvalKitResult.SUCCESS == abstractFetchAppInfoResponse.getResult())
          && (success.equals(abstractFetchAppInfoResponse.getResponse()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return success.hashCode();
  }

  @Override
  public final String toString() {
    // String.valueOf prints a null payload as "null". The capacity 30 is the 29-character prefix
    // plus the brace.
    String successString = String.valueOf(this.success);
    StringBuilder localStringBuilder = new StringBuilder(30 + successString.length());

    localStringBuilder.append("FetchAppInfoResponse{success=");
    localStringBuilder.append(successString);
    localStringBuilder.append("}");

    return localStringBuilder.toString();
  }

  public FetchAppInfoSuccess(VersionInfo success) {
    this.success = success;
  }

  @Override
  public final VersionInfo getResponse() {
    return this.success;
  }
}
