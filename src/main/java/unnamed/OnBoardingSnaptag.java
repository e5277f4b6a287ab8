/*
 * IS_SNAPTAG outcome holding a ProductOnboardingParams, which is exposed through getPrimary() and
 * is the sole basis of equality and hashing.
 */
package unnamed;

final class OnBoardingSnaptag extends AbstractOnBoardingResponse {
  private final ProductOnboardingParams snaptag;

  @Override
  public final ProductOnboardingState getSource() {
    return ProductOnboardingState.IS_SNAPTAG;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignOutcome)) {
      AssignOutcome onBoardingResponse = (AssignOutcome) o;
      // IS_SNAPTAG is matched before getPrimary() is called, so other outcome kinds never hit
      // their throwing base getter.
      if ((ProductOnboardingState.IS_SNAPTAG == onBoardingResponse.getSource())
          && (snaptag.equals(onBoardingResponse.getPrimary()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return snaptag.hashCode();
  }

  @Override
  public final String toString() {
    String snaptagString = String.valueOf(this.snaptag);
    // The label here is "isSnaptag": 29 characters of prefix plus the brace gives 30.
    StringBuilder output = new StringBuilder(30 + snaptagString.length());

    output.append("OnBoardingResponse{isSnaptag=");
    output.append(snaptagString);
    output.append("}");

    return output.toString();
  }

  public OnBoardingSnaptag(ProductOnboardingParams snaptag) {
    this.snaptag = snaptag;
  }


  @Override
  public final ProductOnboardingParams getPrimary() {
    return snaptag;
  }
}
