/*
 * Enum with a single direction value, PREVIOUS.
 */
package unnamed;

public enum OnboardingDirection {
    PREVIOUS
}
