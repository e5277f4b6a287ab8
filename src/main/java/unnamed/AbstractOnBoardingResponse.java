/*
 * Base for onboarding outcomes. The three payload getters throw UnsupportedOperationException
 * labelled with getSource(). Each subclass overrides at most one of them.
 */
package unnamed;

abstract class AbstractOnBoardingResponse extends AssignOutcome {
  @Override
  public ProductOnboardingParams getPrimary() {
    throw new UnsupportedOperationException(this.getSource().toString());
  }

  @Override
  public ProductOnboardingParams getSecondary() {
    throw new UnsupportedOperationException(this.getSource().toString());
  }

  @Override
  public ProductOnboardingParams getFallback() {
    throw new UnsupportedOperationException(this.getSource().toString());
  }
}
