/*
 * Confirmation step for the product. Both transitions write productConfirmed to preferences, where
 * the controller constructor reads it and then resets it when login and cloud access allow.
 * Forward sets the flag true and goes to GearTypeState; back sets it false and goes to
 * ProductDeclineState.
 */
package unnamed;

public final class ProductConfirmState extends OnboardingState {
    public ProductConfirmState() {
        this.stateId = 23;
    }

    /**
     * Writes the in-memory flag to the preferences store through a new PreferencesHolder on the
     * holder's context.
     */
    private static void notifyProductChanged(ConfigHolder2 configHolder) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(configHolder.context);
        preferencesHolder.store.setProductConfirmed(configHolder.config.productConfirmed);
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        // Once the flag is confirmed, a later skip pass goes past this step and on to
        // GearTypeState.
        return configHolder.config.productConfirmed;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        configHolder.config.productConfirmed = false;
        notifyProductChanged(configHolder);
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        configHolder.config.productConfirmed = true;
        notifyProductChanged(configHolder);
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        return new GearTypeState();
    }

    public final OnboardingState getPreviousState() {
        return new ProductDeclineState();
    }
}
