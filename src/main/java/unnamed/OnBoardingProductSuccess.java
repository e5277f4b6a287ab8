/*
 * PRODUCT_ONBOARDING_SUCCESS outcome wrapping a ProductOnboardingParams. The payload is returned
 * by getFallback(), and equals reads it from there.
 */
package unnamed;

final class OnBoardingProductSuccess extends AbstractOnBoardingResponse {
  private final ProductOnboardingParams productOnboardingSuccess;

  @Override
  public final ProductOnboardingState getSource() {
    return ProductOnboardingState.PRODUCT_ONBOARDING_SUCCESS;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignOutcome)) {
      AssignOutcome onBoardingResponse = (AssignOutcome) o;
      // The source is checked before getFallback(), so the accessor is reached only on another
      // success outcome. Equal params held by the fail or snaptag kinds never match, because those
      // kinds use other getters.
      if ((ProductOnboardingState.PRODUCT_ONBOARDING_SUCCESS == onBoardingResponse.getSource())
          && (productOnboardingSuccess.equals(onBoardingResponse.getFallback()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return productOnboardingSuccess.hashCode();
  }

  @Override
  public final String toString() {
    String productOnboardingSuccessString = String.valueOf(this.productOnboardingSuccess);

    // 45 is the 44-character "OnBoardingResponse{productOnboardingSuccess=" prefix plus the
    // closing brace. A null payload prints as "null".
    StringBuilder output = new StringBuilder(45 + productOnboardingSuccessString.length());

    output.append("OnBoardingResponse{productOnboardingSuccess=");
    output.append(productOnboardingSuccessString);
    output.append("}");

    return output.toString();
  }

  public OnBoardingProductSuccess(ProductOnboardingParams productOnboardingSuccess) {
    this.productOnboardingSuccess = productOnboardingSuccess;
  }

  @Override
  public final ProductOnboardingParams getFallback() {
    return this.productOnboardingSuccess;
  }
}
