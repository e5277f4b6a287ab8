/*
 * Two pager moves, forward and back, for OnboardingTagViewModel's directions stream.
 */
package unnamed;

public enum PagerDirection {
  NEXT_SCREEN,
  PREVIOUS_SCREEN
}
