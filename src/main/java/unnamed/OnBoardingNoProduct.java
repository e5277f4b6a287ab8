/*
 * Payload-free NO_PRODUCT outcome. The private constructor leaves INSTANCE as the only object, so
 * identity equals and identityHashCode agree.
 */
package unnamed;

final class OnBoardingNoProduct extends AbstractOnBoardingResponse {
  static final OnBoardingNoProduct INSTANCE = new OnBoardingNoProduct();

  @Override
  public final ProductOnboardingState getSource() {
    return ProductOnboardingState.NO_PRODUCT;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private OnBoardingNoProduct() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "OnBoardingResponse{noProduct}";
  }
}
