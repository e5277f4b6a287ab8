/*
 * Payload-free IS_UJT outcome. INSTANCE is the only object because the constructor is private, so
 * identity equality and identityHashCode are consistent.
 */
package unnamed;

final class OnBoardingUjt extends AbstractOnBoardingResponse {
  static final OnBoardingUjt INSTANCE = new OnBoardingUjt();

  @Override
  public final ProductOnboardingState getSource() {
    return ProductOnboardingState.IS_UJT;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private OnBoardingUjt() {
  }

  @Override
  public final boolean equals(Object o) {
    return o == this;
  }

  @Override
  public final String toString() {
    return "OnBoardingResponse{isUjt}";
  }
}
