/*
 * Product prompt step, skipped when productConfirmed is set. Back clears the flag, writes it to
 * preferences and returns to WelcomeState. Forward writes the current value unchanged and goes to
 * ProductDeclineState, which a skip pass also goes past when the flag is set.
 */
package unnamed;

public final class ProductPromptState extends OnboardingState {
    public ProductPromptState() {
        this.stateId = 3;
    }

    private static void notifyProductChanged(ConfigHolder2 configHolder) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(configHolder.context);
        // Writes the in-memory flag to preferences through a new PreferencesHolder on the holder's
        // context.
        preferencesHolder.store.setProductConfirmed(configHolder.config.productConfirmed);
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return configHolder.config.productConfirmed;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        configHolder.config.productConfirmed = false;
        notifyProductChanged(configHolder);
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        notifyProductChanged(configHolder);
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        return new ProductDeclineState();
    }

    public final OnboardingState getPreviousState() {
        return new WelcomeState();
    }
}
