/*
 * Single-value enum used as the event type on OnboardingPageViewModel's startEvents stream.
 */
package unnamed;

public enum OnboardingStep {
  START
}
