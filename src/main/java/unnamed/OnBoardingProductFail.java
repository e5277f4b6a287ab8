/*
 * PRODUCT_ONBOARDING_FAIL outcome wrapping a ProductOnboardingParams. The payload is exposed
 * through getSecondary(), which the other outcome kinds leave throwing.
 */
package unnamed;

final class OnBoardingProductFail extends AbstractOnBoardingResponse {
  private final ProductOnboardingParams productOnboardingFail;

  @Override
  public final ProductOnboardingState getSource() {
    return ProductOnboardingState.PRODUCT_ONBOARDING_FAIL;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof AssignOutcome)) {
      AssignOutcome onBoardingResponse = (AssignOutcome) o;
      // getSource() is compared first, so getSecondary() is only read from another
      // PRODUCT_ONBOARDING_FAIL outcome. A success or snaptag outcome with the same params is
      // never equal, since it stores them under a different getter.
      if ((ProductOnboardingState.PRODUCT_ONBOARDING_FAIL == onBoardingResponse.getSource())
          && (productOnboardingFail.equals(onBoardingResponse.getSecondary()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.productOnboardingFail.hashCode();
  }

  @Override
  public final String toString() {
    String productOnboardingFailString = String.valueOf(this.productOnboardingFail);
    // 42 is the 41-character "OnBoardingResponse{productOnboardingFail=" prefix plus the brace, so
    // the buffer is exact. String.valueOf renders null as "null".
    StringBuilder localStringBuilder = new StringBuilder(42 + productOnboardingFailString.length());

    localStringBuilder.append("OnBoardingResponse{productOnboardingFail=");
    localStringBuilder.append(productOnboardingFailString);
    localStringBuilder.append("}");

    return localStringBuilder.toString();
  }

  public OnBoardingProductFail(ProductOnboardingParams productOnboardingFail) {
    this.productOnboardingFail = productOnboardingFail;
  }

  @Override
  public final ProductOnboardingParams getSecondary() {
    return this.productOnboardingFail;
  }
}
