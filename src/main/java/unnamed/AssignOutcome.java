/*
 * Abstract result of a gear choice: a source state plus primary, secondary and fallback onboarding
 * parameters.
 */
package unnamed;

public abstract class AssignOutcome {
    public abstract ProductOnboardingState getSource();

    public abstract ProductOnboardingParams getPrimary();

    public abstract ProductOnboardingParams getSecondary();

    public abstract ProductOnboardingParams getFallback();
}
