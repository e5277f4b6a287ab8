/*
 * Step between ProductPromptState and ProductConfirmState, skipped when productConfirmed is set.
 * Back clears the flag, writes it to preferences and returns to ProductPromptState. Forward leaves
 * the flag untouched and goes to ProductConfirmState.
 */
package unnamed;

public final class ProductDeclineState extends OnboardingState {
    public ProductDeclineState() {
        this.stateId = 22;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return configHolder.config.productConfirmed;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        configHolder.config.productConfirmed = false;
        // Does the same write as the helper in the other product states, but inline.
        PreferencesHolder preferencesHolder = new PreferencesHolder(configHolder.context);
        preferencesHolder.store.setProductConfirmed(configHolder.config.productConfirmed);
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        return new ProductConfirmState();
    }

    public final OnboardingState getPreviousState() {
        return new ProductPromptState();
    }
}
